/*
 * Gives Dagger the work contact list detail view, its model as the contract interface and a file
 * list adapter, each scoped to the activity component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.safe.mvp.contract.WorkContactListDetailContract
import com.zenvevel.safe.mvp.model.WorkContactListDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建时将View的实现类传进来,以便提供给依赖注入
class WorkContactListDetailModule(private val view: WorkContactListDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideWorkContactListDetailView(): WorkContactListDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideWorkContactListDetailModel(model: WorkContactListDetailModel): WorkContactListDetailContract.Model {
        return model
    }
    /**
     * A new AdapterFileList is created only on the first request, and the scope returns that same
     * instance afterwards.
     */
    @ActivityScope
    @Provides
    fun provideAdapterFileList(): AdapterFileList {
        return AdapterFileList()
    }
}
