/*
 * Activity-scoped Dagger component that injects VideoMonitorActivity from VideoMonitorModule plus
 * the bindings AppComponent exposes.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.VideoMonitorModule
import com.zenvevel.safe.mvp.ui.activity.VideoMonitorActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(VideoMonitorModule::class))
interface VideoMonitorComponent {
    fun inject(activity: VideoMonitorActivity)
}
