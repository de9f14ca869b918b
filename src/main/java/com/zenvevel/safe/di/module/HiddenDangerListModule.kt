/*
 * Supplies a fragment-scoped Dagger component with the hidden-danger list view,
 * HiddenDangerListModel as the contract model, and one AdapterHiddenDanger.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.HiddenDangerListContract
import com.zenvevel.safe.mvp.model.HiddenDangerListModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterHiddenDanger
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class HiddenDangerListModule(private val view: HiddenDangerListContract.View){

    @FragmentScope
    @Provides
    fun provideHiddenDangerListView():HiddenDangerListContract.View{
        return view
    }

    @FragmentScope
    @Provides
    fun provideHiddenDangerListModel(model: HiddenDangerListModel):HiddenDangerListContract.Model{
        return model
    }

    @FragmentScope
    @Provides
    fun adapter(): AdapterHiddenDanger = AdapterHiddenDanger()
}
