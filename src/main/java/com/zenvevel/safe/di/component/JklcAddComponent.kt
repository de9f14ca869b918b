/*
 * Dagger component for JklcAddActivity, built per activity from JklcAddModule plus the bindings
 * AppComponent exposes.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.JklcAddModule
import com.zenvevel.safe.mvp.ui.activity.JklcAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(JklcAddModule::class))
interface JklcAddComponent {
    fun inject(activity: JklcAddActivity)
}
