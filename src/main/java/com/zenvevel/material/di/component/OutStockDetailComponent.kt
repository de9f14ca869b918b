/*
 * Activity-scoped Dagger graph for OutStockDetailActivity, built from OutStockDetailModule and the
 * bindings AppComponent exposes. Scoped objects are shared per component.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.OutStockDetailModule
import com.zenvevel.material.mvp.ui.activity.OutStockDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(OutStockDetailModule::class)])
interface OutStockDetailComponent {
    fun inject(activity: OutStockDetailActivity)
}
