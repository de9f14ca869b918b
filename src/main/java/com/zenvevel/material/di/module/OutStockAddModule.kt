/*
 * Binds the OutStockAddContract view given at construction and maps the contract model interface
 * onto OutStockAddModel, with both held once per activity-scoped component.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.OutStockAddContract
import com.zenvevel.material.mvp.model.OutStockAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    OutStockAddModule
 *
 */
@Module
class OutStockAddModule(private val view: OutStockAddContract.View) {

    @ActivityScope
    @Provides
    fun provideOutStockAddView(): OutStockAddContract.View {
        return this.view
    }


    /**
     * Dagger resolves OutStockAddModel from the graph, and this method only exposes it under the
     * contract interface.
     */
    @ActivityScope
    @Provides
    fun provideOutStockAddModel(model: OutStockAddModel): OutStockAddContract.Model {
        return model
    }

}
