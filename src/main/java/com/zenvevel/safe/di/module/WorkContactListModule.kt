/*
 * Registers with Dagger the work contact list view from the constructor, the contract's model and
 * the list adapter, each held once per activity-scoped component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.WorkContactListContract
import com.zenvevel.safe.mvp.model.WorkContactListModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterWorkContactList
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建时将View的实现类传进来,以便提供给依赖注入
class WorkContactListModule(private val view: WorkContactListContract.View) {
    @ActivityScope
    @Provides
    fun provideWorkContactListView(): WorkContactListContract.View {
        return this.view
    }

    /**
     * Binds the concrete WorkContactListModel to the Model interface, so injecting code never
     * names the implementation.
     */
    @ActivityScope
    @Provides
    fun provideWorkContactListModel(model: WorkContactListModel): WorkContactListContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterWorkContactList(): AdapterWorkContactList{
        return AdapterWorkContactList()
    }
}
