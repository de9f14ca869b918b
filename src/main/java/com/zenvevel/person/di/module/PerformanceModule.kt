/*
 * Provides PerformanceFragment's view from the constructor, PerformanceModel bound as
 * PerformanceContract.Model and an AdapterPerformance, each cached per fragment-scoped component.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.PerformanceContract
import com.zenvevel.person.mvp.model.PerformanceModel
import com.zenvevel.person.mvp.ui.adapter.AdapterPerformance
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class PerformanceModule(private val view: PerformanceContract.View) {

    @FragmentScope
    @Provides
    fun providePerformanceView(): PerformanceContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun providePerformanceModel(model: PerformanceModel): PerformanceContract.Model {
        return model
    }

    /**
     * Fragment scope means the fragment and the presenter get one AdapterPerformance, so updates
     * through either are visible to both.
     */
    @FragmentScope
    @Provides
    fun adapter(): AdapterPerformance {
        return AdapterPerformance()
    }

}
