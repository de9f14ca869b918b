/*
 * Dagger component that injects LaborAttendanceDetailActivity, combining
 * LaborAttendanceDetailModule with AppComponent's exposed bindings and creating activity-scoped
 * values once per component instance.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.LaborAttendanceDetailModule
import com.zenvevel.person.mvp.ui.activity.LaborAttendanceDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(LaborAttendanceDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface LaborAttendanceDetailComponent {
    fun inject(activity: LaborAttendanceDetailActivity)
}
