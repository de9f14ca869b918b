/*
 * Binds the Rectificatuion notice reply view and model for Dagger in one activity scope.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.RectificatuionNoticeReplyContract
import com.zenvevel.safe.mvp.model.RectificatuionNoticeReplyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建时将View的实现类传进来,以便提供给依赖注入
class RectificatuionNoticeReplyModule(private val view: RectificatuionNoticeReplyContract.View) {
    @ActivityScope
    @Provides
    fun provideRectificatuionNoticeReplyView(): RectificatuionNoticeReplyContract.View {
        return this.view
    }

    /**
     * Dagger supplies the concrete model as an argument, and this method hands it back as the
     * contract's Model. Because of the scope, each component reuses that one instance.
     */
    @ActivityScope
    @Provides
    fun provideRectificatuionNoticeReplyModel(model: RectificatuionNoticeReplyModel): RectificatuionNoticeReplyContract.Model {
        return model
    }
}
