/*
 * Dagger component at fragment scope that wires ProgressFragment from ProgressModule and the
 * bindings AppComponent exposes.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.ProgressModule
import com.zenvevel.log.mvp.ui.fragment.ProgressFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ProgressModule::class])
interface ProgressComponent {
    fun inject(fragment: ProgressFragment)
}
