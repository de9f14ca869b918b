/*
 * Dagger component at fragment scope that wires PlanFragment from PlanModule and the bindings
 * AppComponent exposes.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.PlanModule
import com.zenvevel.log.mvp.ui.fragment.PlanFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [PlanModule::class])
interface PlanComponent {
    fun inject(fragment: PlanFragment)
}
