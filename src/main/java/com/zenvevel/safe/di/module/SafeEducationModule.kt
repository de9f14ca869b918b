/*
 * Dagger module for the safety education screen that binds the constructor-passed view and the
 * injectable model, both activity scoped.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.SafeEducationContract
import com.zenvevel.safe.mvp.model.SafeEducationModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * The screen needs no adapter, so only the two contract bindings are provided.
 */
@Module
class SafeEducationModule(private val view: SafeEducationContract.View) {

    @ActivityScope
    @Provides
    fun provideSafeEducationView(): SafeEducationContract.View = view

    @ActivityScope
    @Provides
    fun provideSafeEducationModel(model: SafeEducationModel): SafeEducationContract.Model = model
}
