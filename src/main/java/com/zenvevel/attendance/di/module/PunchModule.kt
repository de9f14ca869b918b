/*
 * Supplies the punch fragment's view, PunchModel as PunchContract.Model, and an AdapterPunch, all
 * once per FragmentScope component.
 */
package com.zenvevel.attendance.di.module

import com.zenvevel.attendance.mvp.contract.PunchContract
import com.zenvevel.attendance.mvp.model.PunchModel
import com.zenvevel.attendance.mvp.ui.adapter.AdapterPunch
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class PunchModule(private val view: PunchContract.View) {
    @FragmentScope
    @Provides
    fun providePunchView(): PunchContract.View = view

    @FragmentScope
    @Provides
    fun providePunchModel(model: PunchModel): PunchContract.Model = model

    /**
     * The adapter is constructed here, so AdapterPunch needs no Dagger annotations of its own.
     */
    @FragmentScope
    @Provides
    fun provideAdapterPunch(): AdapterPunch = AdapterPunch()
}
