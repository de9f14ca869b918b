/*
 * Dagger component at activity scope that wires ReportProgressActivity from ReportProgressModule
 * and the bindings AppComponent exposes.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.ReportProgressModule
import com.zenvevel.log.mvp.ui.activity.ReportProgressActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ReportProgressModule::class])
interface ReportProgressComponent {
    fun inject(activity: ReportProgressActivity)
}
