/*
 * Dagger component injecting MaterialAddActivity with MaterialAddModule and the bindings
 * AppComponent exposes, scoped to ActivityScope.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.MaterialAddModule
import com.zenvevel.material.mvp.ui.activity.MaterialAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(MaterialAddModule::class)])
interface MaterialAddComponent {
    fun inject(activity: MaterialAddActivity)
}
