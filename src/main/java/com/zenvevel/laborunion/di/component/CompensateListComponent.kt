/*
 * Fragment-level Dagger component: CompensateListModule plus AppComponent, with @FragmentScope
 * bindings such as AdapterCompensate made once per component and injected into
 * CompensateListFragment.
 */
package com.zenvevel.laborunion.di.component

import com.zenvevel.laborunion.di.module.CompensateListModule
import com.zenvevel.laborunion.mvp.ui.fragment.CompensateListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = arrayOf(CompensateListModule::class), dependencies = arrayOf(AppComponent::class))
interface CompensateListComponent {
    fun inject(fragment: CompensateListFragment)
}
