/*
 * Dagger module for the daily inspection list. It binds the view, model and inspection adapter,
 * one instance each per activity scope.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.ui.adapter.AdapterInspection
import com.zenvevel.safe.mvp.contract.DailyInspectionContract
import com.zenvevel.safe.mvp.model.DailyInspectionModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * The view is passed in through the constructor because Dagger cannot construct an activity
 * itself.
 */
@Module
class DailyInspectionModule(private val view: DailyInspectionContract.View) {

    @ActivityScope
    @Provides
    fun provideDailyInspectionView(): DailyInspectionContract.View = view

    /**
     * Binds the injectable model to the contract's Model interface that the presenter asks for.
     */
    @ActivityScope
    @Provides
    fun provideDailyInspectionModel(model: DailyInspectionModel): DailyInspectionContract.Model = model

    /**
     * A single shared adapter lets the presenter and the activity work on the same list data.
     */
    @ActivityScope
    @Provides
    fun provideAdapterInspection(): AdapterInspection = AdapterInspection()
}
