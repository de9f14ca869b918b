/*
 * Binds the annual-plan list screen's view, model and list adapter into an activity-scoped Dagger
 * component; the view comes only from the constructor argument.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.AnnualPlanContract
import com.zenvevel.safe.mvp.model.AnnualPlanModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterAnnualPlan
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class AnnualPlanModule(private val view: AnnualPlanContract.View) {

    @ActivityScope
    @Provides
    fun provideAnnualPlanView(): AnnualPlanContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideAnnualPlanModel(model: AnnualPlanModel): AnnualPlanContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterAnnualPlan(): AdapterAnnualPlan = AdapterAnnualPlan()
}
