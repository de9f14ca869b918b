/*
 * Binds the hide-trouble view, HideTroubleModel as its contract model, and an AdapterHideTrouble
 * into a fragment-scoped Dagger component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.HideTroubleContract
import com.zenvevel.safe.mvp.model.HideTroubleModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterHideTrouble
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class HideTroubleModule(private val view: HideTroubleContract.View) {

    @FragmentScope
    @Provides
    fun provideHideTroubleView(): HideTroubleContract.View = view

    @FragmentScope
    @Provides
    fun provideHideTroubleModel(model: HideTroubleModel): HideTroubleContract.Model = model


    @FragmentScope
    @Provides
    fun provideAdapterHideTrouble() = AdapterHideTrouble()

}
