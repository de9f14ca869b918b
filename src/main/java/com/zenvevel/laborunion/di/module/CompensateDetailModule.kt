/*
 * Provides CompensateDetailActivity's contract view from its constructor argument, binds
 * CompensateDetailModel as the contract Model, and makes file-list adapters; the first two are
 * made once per component.
 */
package com.zenvevel.laborunion.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.laborunion.mvp.contract.CompensateDetailContract
import com.zenvevel.laborunion.mvp.model.CompensateDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CompensateDetailModule(private val view: CompensateDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideCompensateDetailView(): CompensateDetailContract.View {
        return this.view
    }

    /**
     * Dagger passes the model in from the graph; this binds it to CompensateDetailContract.Model.
     */
    @ActivityScope
    @Provides
    fun provideCompensateDetailModel(model: CompensateDetailModel): CompensateDetailContract.Model {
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
