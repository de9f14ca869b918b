/*
 * Activity-scoped Dagger component that needs an AppComponent to build and injects
 * MaterialDetailActivity using MaterialDetailModule.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.MaterialDetailModule
import com.zenvevel.material.mvp.ui.activity.MaterialDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(MaterialDetailModule::class)])
interface MaterialDetailComponent {
    fun inject(activity: MaterialDetailActivity)
}
