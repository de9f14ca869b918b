/*
 * Dagger component for LogDayCalendarActivity: it combines LogDayCalendarModule with AppComponent,
 * and @ActivityScope bindings exist once per component instance.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.LogDayCalendarModule
import com.zenvevel.log.mvp.ui.activity.LogDayCalendarActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LogDayCalendarModule::class])
interface LogDayCalendarComponent {
    fun inject(activity: LogDayCalendarActivity)
}
