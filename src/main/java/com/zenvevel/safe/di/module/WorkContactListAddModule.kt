/*
 * Exposes the work contact list add screen's view and model to Dagger. Both bindings are
 * activity-scoped, and the view is the one captured in the constructor.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.WorkContactListAddContract
import com.zenvevel.safe.mvp.model.WorkContactListAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建时将View的实现类传进来,以便提供给依赖注入
class WorkContactListAddModule(private val view: WorkContactListAddContract.View) {
    @ActivityScope
    @Provides
    fun provideWorkContactListAddView(): WorkContactListAddContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideWorkContactListAddModel(model: WorkContactListAddModel): WorkContactListAddContract.Model {
        return model
    }
}
