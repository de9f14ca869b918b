/*
 * Binds the IntoStockInfoAddContract view handed to the constructor and exposes
 * IntoStockInfoAddModel through the contract model interface, each kept as one instance per
 * activity-scoped component.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.IntoStockInfoAddContract
import com.zenvevel.material.mvp.model.IntoStockInfoAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    IntoStockInfoAddModule
 *
 */
@Module
class IntoStockInfoAddModule(private val view: IntoStockInfoAddContract.View) {

    /**
     * Returns the same view object the module was created with, so the module must be built before
     * the component.
     */
    @ActivityScope
    @Provides
    fun provideIntoStockInfoAddView(): IntoStockInfoAddContract.View {
        return this.view
    }


    @ActivityScope
    @Provides
    fun provideIntoStockInfoAddModel(model: IntoStockInfoAddModel): IntoStockInfoAddContract.Model {
        return model
    }

}
