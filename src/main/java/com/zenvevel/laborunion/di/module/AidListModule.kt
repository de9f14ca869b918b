/*
 * Supplies AidListActivity's graph with the view given at construction, AidListModel under the
 * contract's Model type, and an AdapterAid.
 */
package com.zenvevel.laborunion.di.module

import com.zenvevel.laborunion.mvp.ui.adapter.AdapterAid
import com.zenvevel.laborunion.mvp.contract.AidListContract
import com.zenvevel.laborunion.mvp.model.AidListModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class AidListModule(private val view: AidListContract.View) {

    @ActivityScope
    @Provides
    fun provideAidListView(): AidListContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideAidListModel(model: AidListModel): AidListContract.Model {
        return model
    }

    /**
     * Scoped, so every injection in one component shares the same AdapterAid.
     */
    @ActivityScope
    @Provides
    fun provideAdapterAid(): AdapterAid {
        return AdapterAid()
    }
}
