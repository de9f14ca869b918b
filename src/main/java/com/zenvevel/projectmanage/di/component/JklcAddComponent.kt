/*
 * Injects JklcAddActivity using JklcAddModule and objects exposed by AppComponent.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.JklcAddModule
import com.zenvevel.projectmanage.mvp.ui.activity.JklcAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(JklcAddModule::class))
interface JklcAddComponent {
    /**
     * Injected fields remain unset until this call.
     */
    fun inject(activity: JklcAddActivity)
}
