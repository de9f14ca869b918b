/*
 * Supplies Dagger with the constructor's view, CheckSelfListModel as the contract's Model and a
 * list adapter, each created once per component.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.CheckSelfListContract
import com.zenvevel.person.mvp.model.CheckSelfListModel
import com.zenvevel.person.mvp.ui.adapter.AdapterPerformanceList
import com.zenvevel.person.mvp.ui.adapter.PerformanceAdapterType
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CheckSelfListModule(private val view: CheckSelfListContract.View) {

    @ActivityScope
    @Provides
    fun provideCheckSelfListView(): CheckSelfListContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideCheckSelfListModel(model: CheckSelfListModel): CheckSelfListContract.Model {
        return model
    }

    /**
     * Passing SELF separates this adapter from the OTHER one in CheckByOtherListModule, and all
     * injected consumers share the one scoped instance.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterPerformanceList {
        return AdapterPerformanceList(PerformanceAdapterType.SELF)
    }
}
