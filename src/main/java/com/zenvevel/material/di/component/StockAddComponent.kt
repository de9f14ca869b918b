/*
 * Dagger component injecting StockAddActivity from StockAddModule plus the AppComponent
 * dependency, scoped per activity.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.StockAddModule
import com.zenvevel.material.mvp.ui.activity.StockAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(StockAddModule::class)])
interface StockAddComponent {
    fun inject(activity: StockAddActivity)
}
