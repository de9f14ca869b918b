/*
 * Binds the constructor's view and CheckSelfModel, which Dagger builds, to CheckSelfContract's
 * View and Model types, caching both per activity-scoped component.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.CheckSelfContract
import com.zenvevel.person.mvp.model.CheckSelfModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CheckSelfModule(private val view: CheckSelfContract.View) {

    @ActivityScope
    @Provides
    fun provideCheckSelfView(): CheckSelfContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideCheckSelfModel(model: CheckSelfModel): CheckSelfContract.Model {
        return model
    }
}
