/*
 * Hands Dagger the attendance-detail screen's view from the constructor and binds
 * LaborAttendanceDetailModel as its contract Model.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.LaborAttendanceDetailContract
import com.zenvevel.person.mvp.model.LaborAttendanceDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class LaborAttendanceDetailModule(private val view: LaborAttendanceDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideLaborAttendanceDetailView(): LaborAttendanceDetailContract.View {
        return this.view
    }

    /**
     * Dagger must construct LaborAttendanceDetailModel itself, and this method only exposes it as
     * the contract type, once per component.
     */
    @ActivityScope
    @Provides
    fun provideLaborAttendanceDetailModel(model: LaborAttendanceDetailModel): LaborAttendanceDetailContract.Model {
        return model
    }
}
