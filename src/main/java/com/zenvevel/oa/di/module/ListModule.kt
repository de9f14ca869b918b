/*
 * Dagger module for the list fragment: binds the view given at construction, ListModel as the
 * contract's Model, and an AdapterOa.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.ListContract
import com.zenvevel.oa.mvp.model.ListModel
import com.zenvevel.oa.mvp.ui.adapter.AdapterOa
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class ListModule(private val view: ListContract.View) {

    @FragmentScope
    @Provides
    fun provideListView() = view

    @FragmentScope
    @Provides
    fun provideListModel(model: ListModel): ListContract.Model = model

    /**
     * Scoped, so every injection point in one component shares one adapter.
     */
    @FragmentScope
    @Provides
    fun adapter() = AdapterOa()

}
