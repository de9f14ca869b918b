/*
 * Dagger module for the week-plan fragment's graph: the view given to the constructor,
 * WeekPlanModel bound as the contract Model, and an AdapterWeekPlan.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.WeekPlanContract
import com.zenvevel.log.mvp.model.WeekPlanModel
import com.zenvevel.log.mvp.ui.adapter.AdapterWeekPlan
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class WeekPlanModule(private val view: WeekPlanContract.View) {

    @FragmentScope
    @Provides
    fun provideWeekPlanView(): WeekPlanContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideWeekPlanModel(model: WeekPlanModel): WeekPlanContract.Model {
        return model
    }

    /**
     * The fragment scope caches this, so every injection point in one component gets the same
     * adapter instance.
     */
    @FragmentScope
    @Provides
    fun provideAdapterWeekPlan(): AdapterWeekPlan {
        return AdapterWeekPlan()
    }
}
