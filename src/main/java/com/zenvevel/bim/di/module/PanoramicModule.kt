/*
 * Dagger module that supplies the view passed to its constructor and binds the Dagger-built
 * PanoramicModel as the contract's Model, each kept once per activity scope.
 */
package com.zenvevel.bim.di.module

import com.zenvevel.bim.mvp.contract.PanoramicContract
import com.zenvevel.bim.mvp.model.PanoramicModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class PanoramicModule(private val view: PanoramicContract.View) {

    @ActivityScope
    @Provides
    fun providePanoramicView(): PanoramicContract.View = view

    @ActivityScope
    @Provides
    fun providePanoramicModel(model: PanoramicModel): PanoramicContract.Model = model

}
