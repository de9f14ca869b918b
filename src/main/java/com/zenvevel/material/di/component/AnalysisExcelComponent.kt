/*
 * Dagger component for AnalysisExcelActivity, combining AnalysisExcelModule with the bindings that
 * AppComponent exposes, under ActivityScope.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.AnalysisExcelModule
import com.zenvevel.material.mvp.ui.activity.AnalysisExcelActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(AnalysisExcelModule::class)])
interface AnalysisExcelComponent {
    fun inject(activity: AnalysisExcelActivity)
}
