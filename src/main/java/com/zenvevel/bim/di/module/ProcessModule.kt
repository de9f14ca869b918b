/*
 * Dagger module for ProcessFragment's MVP parts, returning the view supplied to its constructor
 * and binding ProcessModel as the Model, each held once per fragment scope.
 */
package com.zenvevel.bim.di.module

import com.zenvevel.bim.mvp.contract.ProcessContract
import com.zenvevel.bim.mvp.model.ProcessModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ProcessModule(private val view: ProcessContract.View) {

    @FragmentScope
    @Provides
    fun provideProcessView(): ProcessContract.View = view

    @FragmentScope
    @Provides
    fun provideProcessModel(model: ProcessModel): ProcessContract.Model = model

}
