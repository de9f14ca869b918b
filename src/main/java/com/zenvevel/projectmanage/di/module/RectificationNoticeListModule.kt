/*
 * Fragment-scoped module that returns the view it was built with, exposes
 * RectificationNoticeListModel as the contract Model, and creates an AdapterRectificationNotice.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeListContract
import com.zenvevel.projectmanage.mvp.model.RectificationNoticeListModel
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterRectificationNotice
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建RectificationNoticeListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class RectificationNoticeListModule(private val view: RectificationNoticeListContract.View) {


    @FragmentScope
    @Provides
    fun provideRectificationNoticeListView(): RectificationNoticeListContract.View {
        return this.view
    }

    /**
     * Dagger constructs the model argument; this method only upcasts it to the interface.
     */
    @FragmentScope
    @Provides
    fun provideRectificationNoticeListModel(model: RectificationNoticeListModel): RectificationNoticeListContract.Model {
        return model
    }

    /**
     * Scoped to the fragment component, so one adapter instance is shared by everything injected
     * there.
     */
    @FragmentScope
    @Provides
    fun adapter(): AdapterRectificationNotice = AdapterRectificationNotice()



}
