/*
 * Dagger component for ProcessActivity, built from ProcessModule and AppComponent.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ProcessModule
import com.zenvevel.projectmanage.mvp.ui.activity.ProcessActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * ActivityScope bindings yield one instance per component.
 */
@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ProcessModule::class))
interface ProcessComponent {
    fun inject(activity: ProcessActivity)
}
