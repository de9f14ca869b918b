/*
 * Supplies the attendance fragment's graph: the view it was constructed with, AttendanceModel
 * under its contract type, and the list adapter, each held once per component.
 */
package com.zenvevel.attendance.di.module

import com.zenvevel.attendance.mvp.contract.AttendanceContract
import com.zenvevel.attendance.mvp.model.AttendanceModel
import com.zenvevel.attendance.mvp.ui.adapter.AdapterAttendance
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class AttendanceModule(private val view: AttendanceContract.View) {
    @FragmentScope
    @Provides
    fun provideAttendanceView(): AttendanceContract.View = view

    @FragmentScope
    @Provides
    fun provideAttendanceModel(model: AttendanceModel): AttendanceContract.Model = model

    @FragmentScope
    @Provides
    fun provideAdapterAttendance(): AdapterAttendance = AdapterAttendance()
}
