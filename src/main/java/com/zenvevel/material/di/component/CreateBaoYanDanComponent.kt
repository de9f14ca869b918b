/*
 * Dagger component for CreateBaoYanDanActivity that needs an AppComponent to build and adds
 * CreateBaoYanDanModule, with scoped bindings shared per component.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.CreateBaoYanDanModule
import com.zenvevel.material.mvp.ui.activity.CreateBaoYanDanActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(CreateBaoYanDanModule::class)])
interface CreateBaoYanDanComponent {
    fun inject(activity: CreateBaoYanDanActivity)
}
