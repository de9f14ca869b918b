/*
 * Injects OutStockActivity from OutStockModule and AppComponent's exposed bindings, under
 * ActivityScope.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.OutStockModule
import com.zenvevel.material.mvp.ui.activity.OutStockActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(OutStockModule::class)])
interface OutStockComponent {
    fun inject(activity: OutStockActivity)
}
