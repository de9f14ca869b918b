/*
 * Dagger module for the ProcessConnection screen. It returns the view passed to its constructor
 * and exposes the Dagger-built ProcessConnectionModel as the contract's Model, both held per
 * activity scope.
 */
package com.zenvevel.bim.di.module

import com.zenvevel.bim.mvp.contract.ProcessConnectionContract
import com.zenvevel.bim.mvp.model.ProcessConnectionModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ProcessConnectionModule(private val view: ProcessConnectionContract.View) {

    @ActivityScope
    @Provides
    fun provideProcessConnectionView(): ProcessConnectionContract.View = view

    @ActivityScope
    @Provides
    fun provideProcessConnectionModel(model: ProcessConnectionModel): ProcessConnectionContract.Model = model

}
