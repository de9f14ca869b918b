/*
 * Gives an activity-scoped component the view passed to this module and
 * RectificationNoticeAddModel as its contract Model. No adapter is bound here.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeAddContract
import com.zenvevel.projectmanage.mvp.model.RectificationNoticeAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建RectificationNoticeAddModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class RectificationNoticeAddModule(private val view: RectificationNoticeAddContract.View) {


    /**
     * Returns the constructor argument, so the module instance must be created with the view and
     * handed to the component builder.
     */
    @ActivityScope
    @Provides
    fun provideRectificationNoticeAddView(): RectificationNoticeAddContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideRectificationNoticeAddModel(model: RectificationNoticeAddModel): RectificationNoticeAddContract.Model {
        return model
    }


}
