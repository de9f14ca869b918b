/*
 * Activity-scoped Dagger graph for IntoStockInfoAddActivity, built from IntoStockInfoAddModule
 * plus AppComponent's exposed bindings. Scoped objects are shared per component.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.IntoStockInfoAddModule
import com.zenvevel.material.mvp.ui.activity.IntoStockInfoAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(IntoStockInfoAddModule::class)])
interface IntoStockInfoAddComponent {
    fun inject(activity: IntoStockInfoAddActivity)
}
