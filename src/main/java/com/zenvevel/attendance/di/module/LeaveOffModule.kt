/*
 * Supplies the leave-off screen's view, passed in through the constructor, and binds LeaveOffModel
 * to the contract's Model type, each held once per activity scope.
 */
package com.zenvevel.attendance.di.module

import com.zenvevel.attendance.mvp.contract.LeaveOffContract
import com.zenvevel.attendance.mvp.model.LeaveOffModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LeaveOffModule(private val view: LeaveOffContract.View) {
    @ActivityScope
    @Provides
    fun provideLeaveOffView(): LeaveOffContract.View = view

    @ActivityScope
    @Provides
    fun provideLeaveOffModel(model: LeaveOffModel): LeaveOffContract.Model = model
}
