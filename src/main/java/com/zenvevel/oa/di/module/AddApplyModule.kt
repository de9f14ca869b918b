/*
 * Dagger module for the add-apply screen: it binds the view passed to its constructor and exposes
 * AddApplyModel as the contract's Model, one instance of each per component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.AddApplyContract
import com.zenvevel.oa.mvp.model.AddApplyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AddApplyModule(private val view: AddApplyContract.View) {

    @ActivityScope
    @Provides
    fun provideAddApplyView() = view

    @ActivityScope
    @Provides
    fun provideAddApplyModel(model: AddApplyModel): AddApplyContract.Model = model

}
