/*
 * Activity-scoped Dagger component that fills SecurityDrillActivity's injected fields from
 * SecurityDrillModule and the bindings AppComponent exposes.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.SecurityDrillModule
import com.zenvevel.safe.mvp.ui.activity.SecurityDrillActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SecurityDrillModule::class))
interface SecurityDrillComponent {
    fun inject(activity: SecurityDrillActivity)
}
