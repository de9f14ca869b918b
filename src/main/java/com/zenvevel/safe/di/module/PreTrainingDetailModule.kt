/*
 * Provides the pre-training detail view, PreTrainingDetailModel under the contract model type, and
 * a file-list adapter to an activity-scoped Dagger component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.safe.mvp.contract.PreTrainingDetailContract
import com.zenvevel.safe.mvp.model.PreTrainingDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class PreTrainingDetailModule(private val view: PreTrainingDetailContract.View){

    @ActivityScope
    @Provides
    fun providePreTrainingDetailView():PreTrainingDetailContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun providePreTrainingDetailModel(model: PreTrainingDetailModel):PreTrainingDetailContract.Model{
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterFileList(): AdapterFileList = AdapterFileList()
}
