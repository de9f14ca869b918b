/*
 * Activity-scoped Dagger component that builds ApplyDetailActivity's dependencies from
 * ApplyDetailModule plus what the shared AppComponent exposes.
 */
package com.zenvevel.partybuild.di.component

import com.zenvevel.partybuild.di.module.ApplyDetailModule
import com.zenvevel.partybuild.mvp.ui.activity.ApplyDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ApplyDetailModule::class))
interface ApplyDetailComponent {
    fun inject(activity: ApplyDetailActivity)
}
