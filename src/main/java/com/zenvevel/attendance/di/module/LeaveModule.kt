/*
 * Supplies the leave list's view, LeaveModel as LeaveContract.Model, and its adapter, each created
 * once per component under FragmentScope.
 */
package com.zenvevel.attendance.di.module

import com.zenvevel.attendance.mvp.contract.LeaveContract
import com.zenvevel.attendance.mvp.model.LeaveModel
import com.zenvevel.attendance.mvp.ui.adapter.AdapterLeave
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class LeaveModule(private val view: LeaveContract.View) {
    @FragmentScope
    @Provides
    fun provideLeaveView(): LeaveContract.View = view

    @FragmentScope
    @Provides
    fun provideLeaveModel(model: LeaveModel): LeaveContract.Model = model

    /**
     * Constructed here with no arguments, once per component.
     */
    @FragmentScope
    @Provides
    fun provideAdapterLeave(): AdapterLeave = AdapterLeave()
}
