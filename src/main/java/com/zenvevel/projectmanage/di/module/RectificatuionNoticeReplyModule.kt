/*
 * Activity-scoped bindings for the RectificatuionNoticeReply contract: the view this module is
 * constructed with, and the matching model exposed as its interface.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.RectificatuionNoticeReplyContract
import com.zenvevel.projectmanage.mvp.model.RectificatuionNoticeReplyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建RectificatuionNoticeReplyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class RectificatuionNoticeReplyModule(private val view: RectificatuionNoticeReplyContract.View) {


    /**
     * Hands back the stored constructor argument; Dagger cannot create this module itself because
     * of that argument.
     */
    @ActivityScope
    @Provides
    fun provideRectificatuionNoticeReplyView(): RectificatuionNoticeReplyContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideRectificatuionNoticeReplyModel(model: RectificatuionNoticeReplyModel): RectificatuionNoticeReplyContract.Model {
        return model
    }


}
