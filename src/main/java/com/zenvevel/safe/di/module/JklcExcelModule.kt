/*
 * Supplies a fragment-scoped Dagger component with the JklcExcel view, JklcExcelModel under its
 * contract type, and one AdapterExcel.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.JklcExcelContract
import com.zenvevel.safe.mvp.model.JklcExcelModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterExcel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class JklcExcelModule(private val view: JklcExcelContract.View){

    @FragmentScope
    @Provides
    fun provideJklcExcelView():JklcExcelContract.View{
        return view
    }

    @FragmentScope
    @Provides
    fun provideJklcExcelModel(model:JklcExcelModel):JklcExcelContract.Model{
        return model
    }

    @FragmentScope
    @Provides
    fun adapter(): AdapterExcel = AdapterExcel()
}
