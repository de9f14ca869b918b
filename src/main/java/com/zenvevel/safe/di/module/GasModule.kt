/*
 * Feeds an activity-scoped Dagger component the gas screen's view from the constructor and
 * GasModel under the GasContract.Model type.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.GasContract
import com.zenvevel.safe.mvp.model.GasModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class GasModule(private val view: GasContract.View){

    @ActivityScope
    @Provides
    fun provideGasView():GasContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideGasModel(model: GasModel):GasContract.Model{
        return model
    }
}
