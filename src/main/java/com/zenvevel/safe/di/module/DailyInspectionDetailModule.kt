/*
 * Dagger module for the inspection detail screen. It supplies the view, model and the shared
 * widget video adapter, each held once for the activity scope.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.safe.mvp.contract.DailyInspectionDetailContract
import com.zenvevel.safe.mvp.model.DailyInspectionDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class DailyInspectionDetailModule(private val view: DailyInspectionDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideDailyInspectionDetailView(): DailyInspectionDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideDailyInspectionDetailModel(model: DailyInspectionDetailModel): DailyInspectionDetailContract.Model = model

    /**
     * This adapter comes from the common multiview widget, not from this module's own adapter
     * package.
     */
    @ActivityScope
    @Provides
    fun provideAdapterVideo(): AdapterVideo = AdapterVideo()
}
