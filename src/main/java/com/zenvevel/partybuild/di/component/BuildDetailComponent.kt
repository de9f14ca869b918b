/*
 * Activity-scoped Dagger component that injects BuildDetailActivity from BuildDetailModule and the
 * bindings exposed by AppComponent.
 */
package com.zenvevel.partybuild.di.component

import com.zenvevel.partybuild.di.module.BuildDetailModule
import com.zenvevel.partybuild.mvp.ui.activity.BuildDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(BuildDetailModule::class))
interface BuildDetailComponent {
    fun inject(activity: BuildDetailActivity)
}
