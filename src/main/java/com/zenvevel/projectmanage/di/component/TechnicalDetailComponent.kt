/*
 * Dagger component injecting TechnicalDetailActivity with TechnicalDetailModule bindings and
 * AppComponent's shared objects.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.TechnicalDetailModule
import com.zenvevel.projectmanage.mvp.ui.activity.TechnicalDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * ActivityScope ties scoped bindings to this component instance.
 */
@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(TechnicalDetailModule::class))
interface TechnicalDetailComponent {
    fun inject(activity: TechnicalDetailActivity)
}
