/*
 * Dagger graph for ConsumeDetailActivity that draws on ConsumeDetailModule and on what
 * AppComponent exposes. Scoped bindings live once per component.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.ConsumeDetailModule
import com.zenvevel.material.mvp.ui.activity.ConsumeDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(ConsumeDetailModule::class)])
interface ConsumeDetailComponent {
    fun inject(activity: ConsumeDetailActivity)
}
