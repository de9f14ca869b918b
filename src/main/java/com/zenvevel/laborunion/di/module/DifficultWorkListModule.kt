/*
 * Supplies DifficultWorkListActivity's component with its view, the DifficultWorkListModel behind
 * the contract's Model type, and an AdapterDifficultWork, all activity-scoped.
 */
package com.zenvevel.laborunion.di.module

import com.zenvevel.laborunion.mvp.ui.adapter.AdapterDifficultWork
import com.zenvevel.laborunion.mvp.contract.DifficultWorkListContract
import com.zenvevel.laborunion.mvp.model.DifficultWorkListModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class DifficultWorkListModule(private val view: DifficultWorkListContract.View) {

    /**
     * Returns the instance handed to the constructor, so one view object serves the whole
     * component.
     */
    @ActivityScope
    @Provides
    fun provideDifficultWorkListView(): DifficultWorkListContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideDifficultWorkListModel(model: DifficultWorkListModel): DifficultWorkListContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterDifficultWork(): AdapterDifficultWork {
        return AdapterDifficultWork()
    }
}
