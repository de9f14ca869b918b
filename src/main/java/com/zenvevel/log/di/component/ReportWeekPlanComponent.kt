/*
 * Dagger component at activity scope that wires ReportWeekPlanActivity from ReportWeekPlanModule
 * and the bindings AppComponent exposes.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.ReportWeekPlanModule
import com.zenvevel.log.mvp.ui.activity.ReportWeekPlanActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ReportWeekPlanModule::class])
interface ReportWeekPlanComponent {
    fun inject(activity: ReportWeekPlanActivity)
}
