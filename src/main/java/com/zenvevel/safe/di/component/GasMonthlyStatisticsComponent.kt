/*
 * Activity-scoped Dagger component that fills GasMonthlyStatisticsActivity's injected fields from
 * GasMonthlyStatisticsModule together with the bindings AppComponent exposes.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.GasMonthlyStatisticsModule
import com.zenvevel.safe.mvp.ui.activity.GasMonthlyStatisticsActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(GasMonthlyStatisticsModule::class))
interface GasMonthlyStatisticsComponent {
    fun inject(activity: GasMonthlyStatisticsActivity)
}
