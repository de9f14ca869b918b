/*
 * Dagger component that injects AnnualPlanActivity with AnnualPlanModule's bindings and whatever
 * AppComponent exposes, building one graph per activity scope.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.AnnualPlanModule
import com.zenvevel.safe.mvp.ui.activity.AnnualPlanActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(AnnualPlanModule::class))
interface AnnualPlanComponent {
    fun inject(activity: AnnualPlanActivity)
}
