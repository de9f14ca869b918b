/*
 * Injects DailyInspectionDetailActivity from DailyInspectionDetailModule and AppComponent. Scoped
 * objects live as long as this ActivityScope component instance.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.DailyInspectionDetailModule
import com.zenvevel.safe.mvp.ui.activity.DailyInspectionDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DailyInspectionDetailModule::class))
interface DailyInspectionDetailComponent {
    fun inject(activity: DailyInspectionDetailActivity)
}
