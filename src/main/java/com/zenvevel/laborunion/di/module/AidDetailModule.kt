/*
 * Gives AidDetailActivity's component its view, taken at construction, and AidDetailModel bound to
 * the contract's Model type, both once per component, plus file-list adapters.
 */
package com.zenvevel.laborunion.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.laborunion.mvp.contract.AidDetailContract
import com.zenvevel.laborunion.mvp.model.AidDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class AidDetailModule(private val view: AidDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideAidDetailView(): AidDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideAidDetailModel(model: AidDetailModel): AidDetailContract.Model {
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
