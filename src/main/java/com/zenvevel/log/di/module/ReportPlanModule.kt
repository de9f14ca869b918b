/*
 * Dagger module that supplies the report-plan view passed to its constructor and binds
 * ReportPlanModel as the contract Model.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.ReportPlanContract
import com.zenvevel.log.mvp.model.ReportPlanModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ReportPlanModule(private val view: ReportPlanContract.View) {

    @ActivityScope
    @Provides
    fun provideReportPlanView(): ReportPlanContract.View {
        return this.view
    }

    /**
     * Dagger builds the ReportPlanModel argument; the activity scope keeps one model per component
     * instance.
     */
    @ActivityScope
    @Provides
    fun provideReportPlanModel(model: ReportPlanModel): ReportPlanContract.Model {
        return model
    }
}
