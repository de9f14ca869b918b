/*
 * Dagger module that supplies the report-scene view passed to its constructor and binds
 * ReportSceneModel as the contract Model.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.ReportSceneContract
import com.zenvevel.log.mvp.model.ReportSceneModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ReportSceneModule(private val view: ReportSceneContract.View) {

    @ActivityScope
    @Provides
    fun provideReportSceneView(): ReportSceneContract.View {
        return this.view
    }

    /**
     * Dagger builds the ReportSceneModel argument; the activity scope keeps one model per
     * component instance.
     */
    @ActivityScope
    @Provides
    fun provideReportSceneModel(model: ReportSceneModel): ReportSceneContract.Model {
        return model
    }
}
