/*
 * Fragment-scoped Dagger component filling HideTroubleFragment's injected fields from
 * HideTroubleModule and the bindings AppComponent exposes.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.HideTroubleModule
import com.zenvevel.safe.mvp.ui.fragment.HideTroubleFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(HideTroubleModule::class))
interface HideTroubleComponent {
    fun inject(fragment: HideTroubleFragment)
}
