/*
 * Supplies Dagger with the view given to the constructor, CheckByOtherListModel as the contract's
 * Model and a list adapter, each cached per component.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.CheckByOtherListContract
import com.zenvevel.person.mvp.model.CheckByOtherListModel
import com.zenvevel.person.mvp.ui.adapter.AdapterPerformanceList
import com.zenvevel.person.mvp.ui.adapter.PerformanceAdapterType
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CheckByOtherListModule(private val view: CheckByOtherListContract.View) {

    @ActivityScope
    @Provides
    fun provideCheckByOtherListView(): CheckByOtherListContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideCheckByOtherListModel(model: CheckByOtherListModel): CheckByOtherListContract.Model {
        return model
    }

    /**
     * Passing OTHER separates this adapter from the SELF one made in CheckSelfListModule, and the
     * same scoped instance reaches both the activity and the presenter.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterPerformanceList {
        return AdapterPerformanceList(PerformanceAdapterType.OTHER)
    }
}
