/*
 * Binds the rectification notice reply view and model for Dagger within one activity scope. The
 * view is the constructor argument, so whoever builds the module chooses which view gets injected.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.RectificationNoticeReplyContract
import com.zenvevel.safe.mvp.model.RectificationNoticeReplyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建时将View的实现类传进来,以便提供给依赖注入
class RectificationNoticeReplyModule(private val view: RectificationNoticeReplyContract.View) {
    @ActivityScope
    @Provides
    fun provideRectificationNoticeReplyView(): RectificationNoticeReplyContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideRectificationNoticeReplyModel(model: RectificationNoticeReplyModel): RectificationNoticeReplyContract.Model {
        return model
    }
}
