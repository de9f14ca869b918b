/*
 * Dagger module for the plan fragment's graph: the view given to the constructor, PlanModel bound
 * as the contract Model, and an AdapterPlan.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.PlanContract
import com.zenvevel.log.mvp.model.PlanModel
import com.zenvevel.log.mvp.ui.adapter.AdapterPlan
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class PlanModule(private val view: PlanContract.View) {

    @FragmentScope
    @Provides
    fun providePlanView(): PlanContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun providePlanModel(model: PlanModel): PlanContract.Model {
        return model
    }

    /**
     * The fragment scope caches this, so every injection point in one component gets the same
     * adapter instance.
     */
    @FragmentScope
    @Provides
    fun provideAdapterPlan(): AdapterPlan {
        return AdapterPlan()
    }
}
