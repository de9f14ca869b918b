/*
 * Binds the view passed to the constructor and CheckByOtherModel, which Dagger creates, to
 * CheckByOtherContract's View and Model types for one activity-scoped component.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.CheckByOtherContract
import com.zenvevel.person.mvp.model.CheckByOtherModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CheckByOtherModule(private val view:CheckByOtherContract.View) {

    @ActivityScope
    @Provides
    fun provideCheckByOtherView(): CheckByOtherContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideCheckByOtherModel(model: CheckByOtherModel): CheckByOtherContract.Model {
        return model
    }
}
