/*
 * Exposes the StockDetailContract view given to the constructor and maps the contract model onto
 * StockDetailModel, keeping one of each per activity-scoped component.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.StockDetailContract
import com.zenvevel.material.mvp.model.StockDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    StockDetailModule
 *
 */
@Module
class StockDetailModule(private val view: StockDetailContract.View) {

    /**
     * The binding depends on the constructor argument, because Dagger cannot create this
     * interface.
     */
    @ActivityScope
    @Provides
    fun provideStockDetailView(): StockDetailContract.View {
        return this.view
    }


    @ActivityScope
    @Provides
    fun provideStockDetailModel(model: StockDetailModel): StockDetailContract.Model {
        return model
    }

}
