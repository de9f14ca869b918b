/*
 * Binds the gas detail view, taken from the constructor, and GasDetailModel as its contract model
 * for an activity-scoped Dagger component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.GasDetailContract
import com.zenvevel.safe.mvp.model.GasDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class GasDetailModule(private val view: GasDetailContract.View){

    @ActivityScope
    @Provides
    fun provideGasDetailView():GasDetailContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideGasDetailModel(model: GasDetailModel):GasDetailContract.Model{
        return model
    }
}
