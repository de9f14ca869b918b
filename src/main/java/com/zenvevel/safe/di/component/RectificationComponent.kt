/*
 * Injects RectificationActivity from RectificationModule and AppComponent. Scoped objects share
 * the lifetime of this ActivityScope component instance.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.RectificationModule
import com.zenvevel.safe.mvp.ui.activity.RectificationActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(RectificationModule::class))
interface RectificationComponent {
    fun inject(activity: RectificationActivity)
}
