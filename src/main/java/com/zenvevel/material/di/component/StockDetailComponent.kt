/*
 * Dagger component for StockDetailActivity that needs an AppComponent to build and adds
 * StockDetailModule, with bindings scoped per activity.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.StockDetailModule
import com.zenvevel.material.mvp.ui.activity.StockDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(StockDetailModule::class)])
interface StockDetailComponent {
    fun inject(activity: StockDetailActivity)
}
