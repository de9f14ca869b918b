/*
 * Fragment-scoped Dagger bindings: the view given at construction, WorkContactListModel under its
 * contract interface, and an AdapterWorkContactList. Each is cached for the life of the fragment
 * component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.WorkContactListContract
import com.zenvevel.projectmanage.mvp.model.WorkContactListModel
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterWorkContactList
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建WorkContactListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class WorkContactListModule(private val view: WorkContactListContract.View) {


    @FragmentScope
    @Provides
    fun provideWorkContactListView(): WorkContactListContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideWorkContactListModel(model: WorkContactListModel): WorkContactListContract.Model {
        return model
    }

    /**
     * Scoped, so every injection point in this component receives the same adapter object.
     */
    @FragmentScope
    @Provides
    fun adapter(): AdapterWorkContactList {
        return AdapterWorkContactList()
    }

}
