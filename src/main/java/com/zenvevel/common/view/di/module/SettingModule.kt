/*
 * Supplies the settings view passed to the constructor and binds SettingModel as
 * SettingContract.Model. Both are provided once per activity scope.
 */
package com.zenvevel.common.view.di.module

import com.zenvevel.common.view.mvp.contract.SettingContract
import com.zenvevel.common.view.mvp.model.SettingModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class SettingModule(private val view: SettingContract.View) {
    @ActivityScope
    @Provides
    fun provideSettingView(): SettingContract.View = view

    @ActivityScope
    @Provides
    fun provideSettingModel(model: SettingModel): SettingContract.Model = model
}
