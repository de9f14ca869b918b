/*
 * Activity-scoped Dagger component that combines RingRaceModule's bindings with AppComponent's and
 * fills RingRaceActivity's injected fields when inject is called.
 */
package com.zenvevel.zt18.di.component

import com.zenvevel.zt18.di.module.RingRaceModule
import com.zenvevel.zt18.mvp.ui.activity.RingRaceActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [RingRaceModule::class], dependencies = [AppComponent::class])
interface RingRaceComponent {
    fun inject(activity: RingRaceActivity)
}
