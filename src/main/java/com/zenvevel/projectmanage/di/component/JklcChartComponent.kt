/*
 * Fragment-scoped Dagger component feeding JklcChartFragment from JklcChartModule and
 * AppComponent.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.JklcChartModule
import com.zenvevel.projectmanage.mvp.ui.fragment.JklcChartFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(JklcChartModule::class))
interface JklcChartComponent {
    /**
     * Must run before the fragment touches injected fields.
     */
    fun inject(fragment: JklcChartFragment)
}
