/*
 * Hands Dagger the month calendar view passed in at construction and binds the injected
 * LogMonthCalendarModel to the contract's Model type, so the presenter depends only on the
 * interfaces.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.LogMonthCalendarContract
import com.zenvevel.log.mvp.model.LogMonthCalendarModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LogMonthCalendarModule(private val view: LogMonthCalendarContract.View) {

    @ActivityScope
    @Provides
    fun provideLogMonthCalendarView(): LogMonthCalendarContract.View = this.view

    @ActivityScope
    @Provides
    fun provideLogMonthCalendarModel(model: LogMonthCalendarModel): LogMonthCalendarContract.Model = model
}
