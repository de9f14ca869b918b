/*
 * Wires StockActivity through Dagger, using StockModule and the bindings AppComponent exposes,
 * under ActivityScope.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.StockModule
import com.zenvevel.material.mvp.ui.activity.StockActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(StockModule::class)])
interface StockComponent {
    fun inject(activity: StockActivity)
}
