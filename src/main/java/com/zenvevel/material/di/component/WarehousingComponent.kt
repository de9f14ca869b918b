/*
 * Activity-scoped Dagger component that injects WarehousingActivity using WarehousingModule and
 * AppComponent's exposed bindings.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.WarehousingModule
import com.zenvevel.material.mvp.ui.activity.WarehousingActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(WarehousingModule::class)])
interface WarehousingComponent {
    fun inject(activity: WarehousingActivity)
}
