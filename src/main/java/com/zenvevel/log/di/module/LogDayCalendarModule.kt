/*
 * Supplies the day calendar's MVP pieces to Dagger: the view given at construction, and
 * LogDayCalendarModel bound to the contract's Model interface, one of each per activity scope.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.LogDayCalendarContract
import com.zenvevel.log.mvp.model.LogDayCalendarModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LogDayCalendarModule(private val view: LogDayCalendarContract.View) {

    @ActivityScope
    @Provides
    fun provideLogDayCalendarView(): LogDayCalendarContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideLogDayCalendarModel(model: LogDayCalendarModel): LogDayCalendarContract.Model {
        return model
    }
}
