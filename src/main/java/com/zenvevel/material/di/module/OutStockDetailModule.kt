/*
 * Provides the OutStockDetailContract view handed to the constructor and OutStockDetailModel as
 * the contract model, with each reused for as long as the activity-scoped component lives.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.OutStockDetailContract
import com.zenvevel.material.mvp.model.OutStockDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    OutStockDetailModule
 *
 */
@Module
class OutStockDetailModule(private val view: OutStockDetailContract.View) {

    /**
     * This returns the constructor argument, so the module has to be built with the view before
     * the component is built.
     */
    @ActivityScope
    @Provides
    fun provideOutStockDetailView(): OutStockDetailContract.View {
        return this.view
    }


    @ActivityScope
    @Provides
    fun provideOutStockDetailModel(model: OutStockDetailModel): OutStockDetailContract.Model {
        return model
    }

}
