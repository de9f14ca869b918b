/*
 * Provides the BIM box fragment's view given at construction and binds the @Inject-built
 * BimBoxModel as BimBoxContract.Model, each once per component.
 */
package com.zenvevel.bim.di.module

import com.zenvevel.bim.mvp.contract.BimBoxContract
import com.zenvevel.bim.mvp.model.BimBoxModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class BimBoxModule(private val view: BimBoxContract.View) {

    @FragmentScope
    @Provides
    fun provideBimBoxView(): BimBoxContract.View = view

    @FragmentScope
    @Provides
    fun provideBimBoxModel(model: BimBoxModel): BimBoxContract.Model = model

}
