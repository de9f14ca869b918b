/*
 * Activity-scoped module providing the view passed to its constructor, WorkContactListDetailModel
 * behind its contract interface, and an AdapterFileList. Each is made at most once per component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.projectmanage.mvp.contract.WorkContactListDetailContract
import com.zenvevel.projectmanage.mvp.model.WorkContactListDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建WorkContactListDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class WorkContactListDetailModule(private val view: WorkContactListDetailContract.View) {


    @ActivityScope
    @Provides
    fun provideWorkContactListDetailView(): WorkContactListDetailContract.View {
        return this.view
    }

    /**
     * Only upcasts the injected concrete model to the interface type consumers ask for.
     */
    @ActivityScope
    @Provides
    fun provideWorkContactListDetailModel(model: WorkContactListDetailModel): WorkContactListDetailContract.Model {
        return model
    }


    /**
     * 附件
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterFileList {
        // A new instance is built the first time the component needs one; the scope then reuses
        // it.
        return AdapterFileList()
    }
}
