/*
 * Fragment-scoped bindings for CompensateListFragment's graph: the view passed to the constructor,
 * CompensateListModel as the contract Model, and one AdapterCompensate.
 */
package com.zenvevel.laborunion.di.module

import com.zenvevel.laborunion.mvp.ui.adapter.AdapterCompensate
import com.zenvevel.laborunion.mvp.contract.CompensateListContract
import com.zenvevel.laborunion.mvp.model.CompensateListModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class CompensateListModule(private val view: CompensateListContract.View) {

    @FragmentScope
    @Provides
    fun provideCompensateListView(): CompensateListContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideCompensateListModel(model: CompensateListModel): CompensateListContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapterCompensate(): AdapterCompensate {
        return AdapterCompensate()
    }
}
