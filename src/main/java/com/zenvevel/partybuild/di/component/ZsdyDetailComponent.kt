/*
 * Activity-scoped Dagger component that injects ZsdyDetailActivity from ZsdyDetailModule and the
 * bindings exposed by AppComponent.
 */
package com.zenvevel.partybuild.di.component

import com.zenvevel.partybuild.di.module.ZsdyDetailModule
import com.zenvevel.partybuild.mvp.ui.activity.ZsdyDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ZsdyDetailModule::class))
interface ZsdyDetailComponent {
    fun inject(activity: ZsdyDetailActivity)
}
