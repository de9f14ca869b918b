/*
 * Wires the StockContract view from the constructor, StockModel as the contract model, and an
 * AdapterStock into an activity-scoped component, where each binding is created once.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.StockContract
import com.zenvevel.material.mvp.model.StockModel
import com.zenvevel.material.mvp.ui.adapter.AdapterStock
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    StockModule
 *
 */
@Module
class StockModule(private val view: StockContract.View) {

    @ActivityScope
    @Provides
    fun provideStockView(): StockContract.View {
        return this.view
    }


    @ActivityScope
    @Provides
    fun provideStockModel(model: StockModel): StockContract.Model {
        return model
    }

    /**
     * No arguments are taken from the graph, and the inferred type AdapterStock is the key under
     * which this adapter is injected.
     */
    @ActivityScope
    @Provides
    fun adapter() = AdapterStock()
}
