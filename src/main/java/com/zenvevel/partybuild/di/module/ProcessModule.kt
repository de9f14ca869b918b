/*
 * Dagger module built with the activity's view, so the component builder must receive an instance.
 * It exposes that view and binds the Dagger-built ProcessModel as the activity-scoped contract
 * Model.
 */
package com.zenvevel.partybuild.di.module

import com.zenvevel.partybuild.mvp.contract.ProcessContract
import com.zenvevel.partybuild.mvp.model.ProcessModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ProcessModule(private val view: ProcessContract.View) {

    @ActivityScope
    @Provides
    fun provideProcessView(): ProcessContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideProcessModel(model: ProcessModel): ProcessContract.Model {
        return model
    }
}
