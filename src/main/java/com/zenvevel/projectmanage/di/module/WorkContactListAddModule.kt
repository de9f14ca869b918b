/*
 * Supplies an activity-scoped component with the view passed in and WorkContactListAddModel typed
 * as its contract Model. Nothing else is bound.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.WorkContactListAddContract
import com.zenvevel.projectmanage.mvp.model.WorkContactListAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建WorkContactListAddModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class WorkContactListAddModule(private val view: WorkContactListAddContract.View) {


    @ActivityScope
    @Provides
    fun provideWorkContactListAddView(): WorkContactListAddContract.View {
        return this.view
    }

    /**
     * Dagger creates the model argument, so the concrete class needs its own binding.
     */
    @ActivityScope
    @Provides
    fun provideWorkContactListAddModel(model: WorkContactListAddModel): WorkContactListAddContract.Model {
        return model
    }


}
