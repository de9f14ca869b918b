/*
 * Provides the punch detail view supplied by its creator and maps PunchDetailModel onto
 * PunchDetailContract.Model, both held once per activity-scoped component.
 */
package com.zenvevel.attendance.di.module

import com.zenvevel.attendance.mvp.contract.PunchDetailContract
import com.zenvevel.attendance.mvp.model.PunchDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class PunchDetailModule(private val view: PunchDetailContract.View) {
    @ActivityScope
    @Provides
    fun providePunchDetailView(): PunchDetailContract.View = view

    @ActivityScope
    @Provides
    fun providePunchDetailModel(model: PunchDetailModel): PunchDetailContract.Model = model
}
