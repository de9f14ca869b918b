/*
 * Dagger module built around the activity's view, so the component builder must receive an
 * instance. It returns that view as the contract View and binds the Dagger-built ZsdyDetailModel
 * to the contract Model.
 */
package com.zenvevel.partybuild.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.partybuild.mvp.contract.ZsdyDetailContract
import com.zenvevel.partybuild.mvp.model.ZsdyDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ZsdyDetailModule(private val view: ZsdyDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideZsdyDetailView(): ZsdyDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideZsdyDetailModel(model: ZsdyDetailModel): ZsdyDetailContract.Model {
        return model
    }

    /**
     * Being activity-scoped, every injection point in one activity gets the same AdapterFileList.
     */
    @ActivityScope
    @Provides
    fun fileAdapter() = AdapterFileList()
}
