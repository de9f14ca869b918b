/*
 * Dagger component at activity scope that wires ReportPlanActivity from ReportPlanModule and the
 * bindings AppComponent exposes.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.ReportPlanModule
import com.zenvevel.log.mvp.ui.activity.ReportPlanActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ReportPlanModule::class])
interface ReportPlanComponent {
    fun inject(activity: ReportPlanActivity)
}
