/*
 * Dagger module built around the activity's view, so the component builder must receive an
 * instance. It returns that view as the contract View and binds the Dagger-built JjfzDetailModel
 * to the contract Model.
 */
package com.zenvevel.partybuild.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.partybuild.mvp.contract.JjfzDetailContract
import com.zenvevel.partybuild.mvp.model.JjfzDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class JjfzDetailModule(private val view: JjfzDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideJjfzDetailView(): JjfzDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideJjfzDetailModel(model: JjfzDetailModel): JjfzDetailContract.Model {
        return model
    }

    /**
     * Being activity-scoped, every injection point in one activity gets the same AdapterFileList.
     */
    @ActivityScope
    @Provides
    fun fileAdapter() = AdapterFileList()
}
