/*
 * Supplies the IntoStockContract view from the constructor, IntoStockModel as the contract model,
 * and an AdapterIntoStock, with all three scoped so that one component shares a single instance of
 * each.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.IntoStockContract
import com.zenvevel.material.mvp.model.IntoStockModel
import com.zenvevel.material.mvp.ui.adapter.AdapterIntoStock
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    IntoStockModule
 *
 */
@Module
class IntoStockModule(private val view: IntoStockContract.View) {

    @ActivityScope
    @Provides
    fun provideIntoStockView(): IntoStockContract.View {
        return this.view
    }


    @ActivityScope
    @Provides
    fun provideIntoStockModel(model: IntoStockModel): IntoStockContract.Model {
        return model
    }

    /**
     * Dagger keys this binding by the inferred type AdapterIntoStock, and the scope keeps repeated
     * injections on one object.
     */
    @ActivityScope
    @Provides
    fun adapter() = AdapterIntoStock()
}
