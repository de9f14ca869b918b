/*
 * Dagger module built around the activity's view, so the component builder must receive an
 * instance. It returns that view as the contract View and binds the Dagger-built YbdyDetailModel
 * to the contract Model.
 */
package com.zenvevel.partybuild.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.partybuild.mvp.contract.YbdyDetailContract
import com.zenvevel.partybuild.mvp.model.YbdyDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class YbdyDetailModule(private val view: YbdyDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideYbdyDetailView(): YbdyDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideYbdyDetailModel(model: YbdyDetailModel): YbdyDetailContract.Model {
        return model
    }

    /**
     * Being activity-scoped, every injection point in one activity gets the same AdapterFileList.
     */
    @ActivityScope
    @Provides
    fun fileAdapter() = AdapterFileList()
}
