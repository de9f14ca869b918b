/*
 * Activity-scoped Dagger component that injects JjfzDetailActivity from JjfzDetailModule and the
 * bindings exposed by AppComponent.
 */
package com.zenvevel.partybuild.di.component

import com.zenvevel.partybuild.di.module.JjfzDetailModule
import com.zenvevel.partybuild.mvp.ui.activity.JjfzDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(JjfzDetailModule::class))
interface JjfzDetailComponent {
    fun inject(activity: JjfzDetailActivity)
}
