/*
 * Binds DifficultWorkDetailActivity's graph: the view passed in at construction and
 * DifficultWorkDetailModel as the contract Model, each made once per component, plus file-list
 * adapters.
 */
package com.zenvevel.laborunion.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.laborunion.mvp.contract.DifficultWorkDetailContract
import com.zenvevel.laborunion.mvp.model.DifficultWorkDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class DifficultWorkDetailModule(private val view: DifficultWorkDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideDifficultWorkDetailView(): DifficultWorkDetailContract.View {
        return this.view
    }

    /**
     * The model parameter is resolved from the graph; this binding lets injection ask for the
     * interface type.
     */
    @ActivityScope
    @Provides
    fun provideDifficultWorkDetailModel(model: DifficultWorkDetailModel): DifficultWorkDetailContract.Model {
        return model
    }

    /**
     * Unscoped: each injected field gets its own adapter, one per file list.
     */
    @Provides
    fun provideAdapterFileList(): AdapterFileList {
        return AdapterFileList()
    }
}
