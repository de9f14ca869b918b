/*
 * Dagger component for the month calendar screen, scoped per activity, combining
 * LogMonthCalendarModule with the bindings AppComponent exposes.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.LogMonthCalendarModule
import com.zenvevel.log.mvp.ui.activity.LogMonthCalendarActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LogMonthCalendarModule::class])
interface LogMonthCalendarComponent {
    fun inject(activity: LogMonthCalendarActivity)
}
