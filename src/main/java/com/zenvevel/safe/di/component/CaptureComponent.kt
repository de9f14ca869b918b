/*
 * Activity-scoped Dagger component that fills CaptureActivity's injected fields from CaptureModule
 * and the bindings AppComponent exposes.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.CaptureModule
import com.zenvevel.safe.mvp.ui.activity.CaptureActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CaptureModule::class))
interface CaptureComponent {
    fun inject(activity: CaptureActivity)
}
