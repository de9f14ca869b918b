/*
 * Dagger module built around the activity's view, so the component builder must receive an
 * instance. It returns that view as the contract View and binds the Dagger-built ApplyDetailModel
 * to the contract Model.
 */
package com.zenvevel.partybuild.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.partybuild.mvp.contract.ApplyDetailContract
import com.zenvevel.partybuild.mvp.model.ApplyDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ApplyDetailModule(private val view: ApplyDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideApplyDetailView(): ApplyDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideApplyDetailModel(model: ApplyDetailModel): ApplyDetailContract.Model {
        return model
    }

    /**
     * Being activity-scoped, every injection point in one activity gets the same AdapterFileList.
     */
    @ActivityScope
    @Provides
    fun fileAdapter() = AdapterFileList()
}
