/*
 * Supplies the constructor's view, PerformanceListModel as the contract's Model and a list adapter
 * to Dagger, each made once per component.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.PerformanceListContract
import com.zenvevel.person.mvp.model.PerformanceListModel
import com.zenvevel.person.mvp.ui.adapter.AdapterPerformanceList
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PerformanceListModule(private val view: PerformanceListContract.View) {

    @ActivityScope
    @Provides
    fun providePerformanceListView(): PerformanceListContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePerformanceListModel(model: PerformanceListModel): PerformanceListContract.Model {
        return model
    }

    /**
     * The no-argument constructor is used here, unlike the check-list modules, which pass SELF or
     * OTHER, and the scope makes this instance shared.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterPerformanceList {
        return AdapterPerformanceList()
    }
}
