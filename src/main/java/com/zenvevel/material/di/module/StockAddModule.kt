/*
 * Binds the StockAddContract view passed at construction and exposes StockAddModel as the contract
 * model, with both cached by the activity scope.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.StockAddContract
import com.zenvevel.material.mvp.model.StockAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    StockAddModule
 *
 */
@Module
class StockAddModule(private val view: StockAddContract.View) {

    @ActivityScope
    @Provides
    fun provideStockAddView(): StockAddContract.View {
        return this.view
    }


    /**
     * Returning the injected StockAddModel unchanged binds the model interface to it.
     */
    @ActivityScope
    @Provides
    fun provideStockAddModel(model: StockAddModel): StockAddContract.Model {
        return model
    }

}
