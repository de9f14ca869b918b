/*
 * Binds the pre-training view, PreTrainingModel as its contract model, and an AdapterPreTraining
 * into a fragment-scoped Dagger component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.PreTrainingContract
import com.zenvevel.safe.mvp.model.PreTrainingModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterPreTraining
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class PreTrainingModule(private val view: PreTrainingContract.View) {

    @FragmentScope
    @Provides
    fun providePreTrainingView(): PreTrainingContract.View = view

    @FragmentScope
    @Provides
    fun providePreTrainingModel(model: PreTrainingModel): PreTrainingContract.Model = model

    @FragmentScope
    @Provides
    fun provideAdapterPreTraining() = AdapterPreTraining()
}
