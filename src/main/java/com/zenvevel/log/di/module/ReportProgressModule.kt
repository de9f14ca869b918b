/*
 * Dagger module for the report-progress activity: the view given to the constructor,
 * ReportProgressModel bound as the contract Model, and an AdapterReportRockChange.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.ReportProgressContract
import com.zenvevel.log.mvp.model.ReportProgressModel
import com.zenvevel.log.mvp.ui.adapter.AdapterReportRockChange
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ReportProgressModule(private val view: ReportProgressContract.View) {

    @ActivityScope
    @Provides
    fun provideReportProgressView(): ReportProgressContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideReportProgressModel(model: ReportProgressModel): ReportProgressContract.Model {
        return model
    }

    /**
     * The activity scope caches this, so every injection point in one component gets the same
     * adapter instance.
     */
    @ActivityScope
    @Provides
    fun provideAdapterReportRockChange(): AdapterReportRockChange {
        return AdapterReportRockChange()
    }
}
