/*
 * Binds the work contact reply screen's view and model for Dagger inside an activity scope. The
 * view is whatever object the module was constructed with.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.WorkContactReplyContract
import com.zenvevel.safe.mvp.model.WorkContactReplyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建时将View的实现类传进来,以便提供给依赖注入
class WorkContactReplyModule(private val view: WorkContactReplyContract.View) {
    @ActivityScope
    @Provides
    fun provideWorkContactReplyView(): WorkContactReplyContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideWorkContactReplyModel(model: WorkContactReplyModel): WorkContactReplyContract.Model {
        return model
    }
}
