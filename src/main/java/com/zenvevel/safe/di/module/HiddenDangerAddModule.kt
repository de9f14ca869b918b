/*
 * Dagger module for the hidden-danger add screen. It binds only the view and the model, both
 * activity scoped, and supplies no adapter.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.HiddenDangerAddContract
import com.zenvevel.safe.mvp.model.HiddenDangerAddModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class HiddenDangerAddModule(private val view: HiddenDangerAddContract.View) {

    @ActivityScope
    @Provides
    fun provideHiddenDangerAddView(): HiddenDangerAddContract.View = view

    /**
     * HiddenDangerAddModel is built by Dagger and exposed under the contract interface.
     */
    @ActivityScope
    @Provides
    fun provideHiddenDangerAddModel(model: HiddenDangerAddModel): HiddenDangerAddContract.Model = model
}
