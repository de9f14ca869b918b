/*
 * Dagger component for GasDetailActivity, built per activity from GasDetailModule and the bindings
 * AppComponent exposes.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.GasDetailModule
import com.zenvevel.safe.mvp.ui.activity.GasDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(GasDetailModule::class))
interface GasDetailComponent {
    fun inject(activity: GasDetailActivity)
}
