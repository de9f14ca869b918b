/*
 * Hands Dagger the Unity activity's view given at construction and binds UnityModel as
 * UnityContract.Model, each kept once per component.
 */
package com.zenvevel.bim.di.module

import com.zenvevel.bim.mvp.contract.UnityContract
import com.zenvevel.bim.mvp.model.UnityModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class UnityModule(private val view: UnityContract.View) {

    @ActivityScope
    @Provides
    fun provideUnityView(): UnityContract.View = view

    @ActivityScope
    @Provides
    fun provideUnityModel(model: UnityModel): UnityContract.Model = model

}
