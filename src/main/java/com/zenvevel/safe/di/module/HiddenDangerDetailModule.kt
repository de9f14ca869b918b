/*
 * Gives the hidden-danger detail screen's Dagger component its view, the HiddenDangerDetailModel
 * bound to the contract model, and a file-list adapter, all cached per activity scope.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.safe.mvp.contract.HiddenDangerDetailContract
import com.zenvevel.safe.mvp.model.HiddenDangerDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * <pre>
 *Description: 隐患 信息标签页
 * </pre>
 */

@Module
class HiddenDangerDetailModule(private val view: HiddenDangerDetailContract.View){

    @ActivityScope
    @Provides
    fun provideHiddenDangerDetailView():HiddenDangerDetailContract.View{
        return  view
    }

    @ActivityScope
    @Provides
    fun provideHiddenDangerDetailModel(model: HiddenDangerDetailModel):HiddenDangerDetailContract.Model{
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterFileList(): AdapterFileList = AdapterFileList()
}
