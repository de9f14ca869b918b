/*
 * Binds the gas monthly statistics view supplied at construction and GasMonthlyStatisticsModel as
 * the contract model; both are held once per activity-scoped component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.GasMonthlyStatisticsContract
import com.zenvevel.safe.mvp.model.GasMonthlyStatisticsModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class GasMonthlyStatisticsModule(private val view: GasMonthlyStatisticsContract.View){

    @ActivityScope
    @Provides
    fun provideGasMonthlyStatisticsView():GasMonthlyStatisticsContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideGasMonthlyStatisticsModel(model: GasMonthlyStatisticsModel):GasMonthlyStatisticsContract.Model{
        return model
    }
}
