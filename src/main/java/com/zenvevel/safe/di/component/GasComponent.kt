/*
 * Activity-scoped Dagger component that injects GasActivity from GasModule and AppComponent's
 * exposed bindings.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.GasModule
import com.zenvevel.safe.mvp.ui.activity.GasActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(GasModule::class))
interface GasComponent {
    fun inject(activity: GasActivity)
}
