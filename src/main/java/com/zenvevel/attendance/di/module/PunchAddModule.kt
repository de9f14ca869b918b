/*
 * Gives Dagger the punch-add view passed in at construction and binds PunchAddModel, with its
 * settings query and upload, to PunchAddContract.Model.
 */
package com.zenvevel.attendance.di.module

import com.zenvevel.attendance.mvp.contract.PunchAddContract
import com.zenvevel.attendance.mvp.model.PunchAddModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class PunchAddModule(private val view: PunchAddContract.View) {
    @ActivityScope
    @Provides
    fun providePunchAddView(): PunchAddContract.View = view

    @ActivityScope
    @Provides
    fun providePunchAddModel(model: PunchAddModel): PunchAddContract.Model = model
}
