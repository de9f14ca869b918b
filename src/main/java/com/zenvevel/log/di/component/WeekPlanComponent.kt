/*
 * Dagger component at fragment scope that wires WeekPlanFragment from WeekPlanModule and the
 * bindings AppComponent exposes.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.WeekPlanModule
import com.zenvevel.log.mvp.ui.fragment.WeekPlanFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [WeekPlanModule::class])
interface WeekPlanComponent {
    fun inject(fragment: WeekPlanFragment)
}
