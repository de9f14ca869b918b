/*
 * Activity-scoped Dagger component that injects ConsumeListActivity using ConsumeListModule plus
 * bindings exposed by AppComponent.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.ConsumeListModule
import com.zenvevel.material.mvp.ui.activity.ConsumeListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(ConsumeListModule::class)])
interface ConsumeListComponent {
    fun inject(activity: ConsumeListActivity)
}
