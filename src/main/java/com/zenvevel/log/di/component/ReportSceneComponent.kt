/*
 * Dagger component at activity scope that wires ReportSceneActivity from ReportSceneModule and the
 * bindings AppComponent exposes.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.ReportSceneModule
import com.zenvevel.log.mvp.ui.activity.ReportSceneActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ReportSceneModule::class])
interface ReportSceneComponent {
    fun inject(activity: ReportSceneActivity)
}
