/*
 * Binds the rectification-notice add view from the constructor and RectificationNoticeAddModel as
 * its contract model, each held once per activity-scoped Dagger component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.RectificationNoticeAddContract
import com.zenvevel.safe.mvp.model.RectificationNoticeAddModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class RectificationNoticeAddModule(private val view: RectificationNoticeAddContract.View){

    @ActivityScope
    @Provides
    fun provideRectificationNoticeAddView():RectificationNoticeAddContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideRectificationNoticeAddModel(model: RectificationNoticeAddModel):RectificationNoticeAddContract.Model{
        return model
    }
}
