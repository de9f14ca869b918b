/*
 * Dagger module that supplies the report-week-plan view passed to its constructor and binds
 * ReportWeekPlanModel as the contract Model.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.ReportWeekPlanContract
import com.zenvevel.log.mvp.model.ReportWeekPlanModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ReportWeekPlanModule(private val view: ReportWeekPlanContract.View) {

    @ActivityScope
    @Provides
    fun provideReportWeekPlanView(): ReportWeekPlanContract.View {
        return this.view
    }

    /**
     * Dagger builds the ReportWeekPlanModel argument; the activity scope keeps one model per
     * component instance.
     */
    @ActivityScope
    @Provides
    fun provideReportWeekPlanModel(model: ReportWeekPlanModel): ReportWeekPlanContract.Model {
        return model
    }
}
