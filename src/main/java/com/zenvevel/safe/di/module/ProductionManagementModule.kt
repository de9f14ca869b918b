/*
 * Gives a fragment-scoped Dagger component the production-management view it was built with and
 * binds ProductionManagementModel to the contract model; no adapter is provided here.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.ProductionManagementContract
import com.zenvevel.safe.mvp.model.ProductionManagementModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ProductionManagementModule(private val view: ProductionManagementContract.View){

    @FragmentScope
    @Provides
    fun provideProductionManagementView(): ProductionManagementContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideProductionManagementModel(model:ProductionManagementModel): ProductionManagementContract.Model {
        return model
    }
}
