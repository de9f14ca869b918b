/*
 * Dagger component that wires IntoStockActivity from IntoStockModule and the AppComponent
 * dependency, with ActivityScope.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.IntoStockModule
import com.zenvevel.material.mvp.ui.activity.IntoStockActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(IntoStockModule::class)])
interface IntoStockComponent {
    fun inject(activity: IntoStockActivity)
}
