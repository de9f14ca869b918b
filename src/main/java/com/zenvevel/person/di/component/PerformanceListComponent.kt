/*
 * Dagger component that injects PerformanceListActivity from PerformanceListModule and
 * AppComponent, so the injected consumers share one scoped adapter and model.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.PerformanceListModule
import com.zenvevel.person.mvp.ui.activity.PerformanceListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(PerformanceListModule::class), dependencies = arrayOf(AppComponent::class))
interface PerformanceListComponent {
    fun inject(activity: PerformanceListActivity)
}
