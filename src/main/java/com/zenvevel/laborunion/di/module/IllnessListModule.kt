/*
 * Fragment-scoped bindings for IllnessListFragment: the constructor's view, IllnessListModel as
 * the contract Model, and one AdapterIllness per component.
 */
package com.zenvevel.laborunion.di.module

import com.zenvevel.laborunion.mvp.ui.adapter.AdapterIllness
import com.zenvevel.laborunion.mvp.contract.IllnessListContract
import com.zenvevel.laborunion.mvp.model.IllnessListModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class IllnessListModule(private val view: IllnessListContract.View) {

    @FragmentScope
    @Provides
    fun provideIllnessListView(): IllnessListContract.View {
        return this.view
    }

    /**
     * The model argument comes from the graph; the return type is what injection sites ask for.
     */
    @FragmentScope
    @Provides
    fun provideIllnessListModel(model: IllnessListModel): IllnessListContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapterIllness(): AdapterIllness {
        return AdapterIllness()
    }
}
