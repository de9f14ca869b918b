/*
 * Activity-scoped Dagger component whose build needs an AppComponent instance, and which injects
 * ConsumeAddActivity from ConsumeAddModule.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.ConsumeAddModule
import com.zenvevel.material.mvp.ui.activity.ConsumeAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(ConsumeAddModule::class)])
interface ConsumeAddComponent {
    fun inject(activity: ConsumeAddActivity)
}
