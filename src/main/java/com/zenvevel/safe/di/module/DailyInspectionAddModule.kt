/*
 * Dagger module for the start-inspection screen. It supplies the view, model and video adapter,
 * each cached once per activity scope, to the screen's component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.ui.activity.AdapterVideo
import com.zenvevel.safe.mvp.contract.DailyInspectionAddContract
import com.zenvevel.safe.mvp.model.DailyInspectionAddModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class DailyInspectionAddModule(private val view: DailyInspectionAddContract.View) {

    @ActivityScope
    @Provides
    fun provideDailyInspectionAddView(): DailyInspectionAddContract.View = view

    /**
     * The presenter depends on the contract type, so the concrete model can be swapped here
     * without touching it.
     */
    @ActivityScope
    @Provides
    fun provideDailyInspectionAddModel(model: DailyInspectionAddModel): DailyInspectionAddContract.Model = model

    /**
     * The video adapter is taken from the activity package and built with no arguments.
     */
    @ActivityScope
    @Provides
    fun provideAdapterVideo(): AdapterVideo = AdapterVideo()
}
