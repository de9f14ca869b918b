/*
 * Dagger component for DailyInspectionActivity. Any scoped provider in DailyInspectionModule must
 * use ActivityScope to match this component; AppComponent supplies the shared bindings.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.DailyInspectionModule
import com.zenvevel.safe.mvp.ui.activity.DailyInspectionActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DailyInspectionModule::class))
interface DailyInspectionComponent {
    fun inject(activity: DailyInspectionActivity)
}
