/*
 * Activity-scoped Dagger component that fills DailyInspectionAddActivity's injected fields from
 * DailyInspectionAddModule plus AppComponent's exposed bindings, with one graph per component
 * instance.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.DailyInspectionAddModule
import com.zenvevel.safe.mvp.ui.activity.DailyInspectionAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DailyInspectionAddModule::class))
interface DailyInspectionAddComponent {
    fun inject(activity: DailyInspectionAddActivity)
}
