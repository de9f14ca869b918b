/*
 * Activity-scoped Dagger component that injects YbdyDetailActivity from YbdyDetailModule and the
 * bindings exposed by AppComponent.
 */
package com.zenvevel.partybuild.di.component

import com.zenvevel.partybuild.di.module.YbdyDetailModule
import com.zenvevel.partybuild.mvp.ui.activity.YbdyDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(YbdyDetailModule::class))
interface YbdyDetailComponent {
    fun inject(activity: YbdyDetailActivity)
}
