/*
 * Dagger component for ConfessDetailActivity, built on AppComponent and ConfessDetailModule.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ConfessDetailModule
import com.zenvevel.projectmanage.mvp.ui.activity.ConfessDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * Bindings marked ActivityScope in the module yield one instance per built component.
 */
@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ConfessDetailModule::class))
interface ConfessDetailComponent {
    fun inject(activity: ConfessDetailActivity)
}
