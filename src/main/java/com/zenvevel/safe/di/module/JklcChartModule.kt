/*
 * Provides the JklcChart view given at construction and binds JklcChartModel to the contract
 * model, each kept once per fragment-scoped Dagger component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.JklcChartContract
import com.zenvevel.safe.mvp.model.JklcChartModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class JklcChartModule(private val view: JklcChartContract.View){

    @FragmentScope
    @Provides
    fun provideJklcChartView():JklcChartContract.View{
        return view
    }

    @FragmentScope
    @Provides
    fun provideJklcChartModel(model: JklcChartModel):JklcChartContract.Model{
        return model
    }
}
