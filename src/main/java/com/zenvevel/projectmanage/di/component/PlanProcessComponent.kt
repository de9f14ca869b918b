/*
 * Injects PlanProcessFragment from PlanProcessModule and AppComponent under FragmentScope.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.PlanProcessModule
import com.zenvevel.projectmanage.mvp.ui.fragment.PlanProcessFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(PlanProcessModule::class))
interface PlanProcessComponent {
    fun inject(fragment: PlanProcessFragment)
}
