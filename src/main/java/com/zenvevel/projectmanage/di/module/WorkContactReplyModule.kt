/*
 * Binds, for an activity-scoped component, the view supplied to this module and
 * WorkContactReplyModel as WorkContactReplyContract.Model. Both are cached per component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.WorkContactReplyContract
import com.zenvevel.projectmanage.mvp.model.WorkContactReplyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建WorkContactReplyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class WorkContactReplyModule(private val view: WorkContactReplyContract.View) {


    /**
     * Returns the constructor argument unchanged; the module must be built by hand with it.
     */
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
