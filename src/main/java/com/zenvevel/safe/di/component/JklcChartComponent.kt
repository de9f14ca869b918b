/*
 * Fragment-scoped Dagger component that injects JklcChartFragment from JklcChartModule and
 * AppComponent's exposed bindings, one graph per fragment.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.JklcChartModule
import com.zenvevel.safe.mvp.ui.fragment.JklcChartFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(JklcChartModule::class))
interface JklcChartComponent {
    fun inject(fragment: JklcChartFragment)
}
