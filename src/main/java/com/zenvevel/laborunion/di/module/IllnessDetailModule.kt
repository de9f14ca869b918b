/*
 * Builds IllnessDetailActivity's graph from the view given at construction, IllnessDetailModel
 * under the contract's Model type, and file-list adapters.
 */
package com.zenvevel.laborunion.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.laborunion.mvp.contract.IllnessDetailContract
import com.zenvevel.laborunion.mvp.model.IllnessDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class IllnessDetailModule(private val view: IllnessDetailContract.View) {

    /**
     * Returns the constructor's view, so the module must be built with that view before the
     * component is created.
     */
    @ActivityScope
    @Provides
    fun provideIllnessDetailView(): IllnessDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideIllnessDetailModel(model: IllnessDetailModel): IllnessDetailContract.Model {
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
