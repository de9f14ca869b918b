/*
 * Provides an activity-scoped component with the view given to the constructor and
 * RectificationNoticeReplyModel under RectificationNoticeReplyContract.Model. It binds no adapter.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeReplyContract
import com.zenvevel.projectmanage.mvp.model.RectificationNoticeReplyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建RectificationNoticeReplyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class RectificationNoticeReplyModule(private val view: RectificationNoticeReplyContract.View) {


    @ActivityScope
    @Provides
    fun provideRectificationNoticeReplyView(): RectificationNoticeReplyContract.View {
        return this.view
    }

    /**
     * The concrete model reaches here from Dagger, so it must itself be injectable; the scope
     * keeps one per component.
     */
    @ActivityScope
    @Provides
    fun provideRectificationNoticeReplyModel(model: RectificationNoticeReplyModel): RectificationNoticeReplyContract.Model {
        return model
    }


}
