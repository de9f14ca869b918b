/*
 * Provides the leave detail view given at construction and exposes LeaveDetailModel as its
 * contract Model; ActivityScope keeps one of each for the life of the component.
 */
package com.zenvevel.attendance.di.module

import com.zenvevel.attendance.mvp.contract.LeaveDetailContract
import com.zenvevel.attendance.mvp.model.LeaveDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LeaveDetailModule(private val view: LeaveDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideLeaveDetailView(): LeaveDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideLeaveDetailModel(model: LeaveDetailModel): LeaveDetailContract.Model = model
}
