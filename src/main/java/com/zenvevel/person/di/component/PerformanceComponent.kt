/*
 * Dagger component that injects PerformanceFragment, taking PerformanceModule's bindings plus
 * AppComponent's and caching fragment-scoped values per component instance.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.PerformanceModule
import com.zenvevel.person.mvp.ui.fragment.PerformanceFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = arrayOf(PerformanceModule::class), dependencies = arrayOf(AppComponent::class))
interface PerformanceComponent {
    fun inject(fragment: PerformanceFragment)
}
