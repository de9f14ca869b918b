/*
 * Provides the rectification-notice detail view, RectificationNoticeDetailModel under its contract
 * type, and a file-list adapter to an activity-scoped Dagger component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.safe.mvp.contract.RectificationNoticeDetailContract
import com.zenvevel.safe.mvp.model.RectificationNoticeDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class RectificationNoticeDetailModule(private val view: RectificationNoticeDetailContract.View){

    @ActivityScope
    @Provides
    fun provideRectificationNoticeDetailView():RectificationNoticeDetailContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideRectificationNoticeDetailModel(model: RectificationNoticeDetailModel):RectificationNoticeDetailContract.Model{
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterFileList(): AdapterFileList = AdapterFileList()
}
