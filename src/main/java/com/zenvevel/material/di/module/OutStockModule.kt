/*
 * Supplies the OutStockContract view from the constructor, OutStockModel as the contract model,
 * and an AdapterOutStock, with each binding created once per activity-scoped component.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.OutStockContract
import com.zenvevel.material.mvp.model.OutStockModel
import com.zenvevel.material.mvp.ui.adapter.AdapterOutStock
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    OutStockModule
 *
 */
@Module
class OutStockModule(private val view: OutStockContract.View) {

    @ActivityScope
    @Provides
    fun provideOutStockView(): OutStockContract.View {
        return this.view
    }


    @ActivityScope
    @Provides
    fun provideOutStockModel(model: OutStockModel): OutStockContract.Model {
        return model
    }

    /**
     * The inferred type AdapterOutStock is the binding key, and the scope makes every injection in
     * one component share this adapter.
     */
    @ActivityScope
    @Provides
    fun adapter() = AdapterOutStock()
}
