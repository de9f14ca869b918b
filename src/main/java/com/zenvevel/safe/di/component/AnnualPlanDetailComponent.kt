/*
 * Dagger component for AnnualPlanDetailActivity. It combines AnnualPlanDetailModule with
 * AppComponent's exposed bindings and fills the activity's fields when inject is called.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.AnnualPlanDetailModule
import com.zenvevel.safe.mvp.ui.activity.AnnualPlanDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(AnnualPlanDetailModule::class))
interface AnnualPlanDetailComponent {
    fun inject(activity: AnnualPlanDetailActivity)
}
