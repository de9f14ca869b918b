/*
 * Dagger component for OutStockAddActivity that draws on OutStockAddModule and the AppComponent
 * dependency, scoped per activity.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.OutStockAddModule
import com.zenvevel.material.mvp.ui.activity.OutStockAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(OutStockAddModule::class)])
interface OutStockAddComponent {
    fun inject(activity: OutStockAddActivity)
}
