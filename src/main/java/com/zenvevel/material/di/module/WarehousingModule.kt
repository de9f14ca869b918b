/*
 * Binds the WarehousingContract view supplied at construction and maps the contract model onto
 * WarehousingModel, with both reused within the activity-scoped component.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.WarehousingContract
import com.zenvevel.material.mvp.model.WarehousingModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    WarehousingModule
 *
 */
@Module
class WarehousingModule(private val view: WarehousingContract.View) {

    @ActivityScope
    @Provides
    fun provideWarehousingView(): WarehousingContract.View {
        return this.view
    }


    /**
     * Dagger passes in an instance of WarehousingModel, and this method exposes it under the
     * contract interface.
     */
    @ActivityScope
    @Provides
    fun provideWarehousingModel(model: WarehousingModel): WarehousingContract.Model {
        return model
    }

}
