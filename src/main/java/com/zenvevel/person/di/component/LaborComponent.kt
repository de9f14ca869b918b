/*
 * Dagger component that injects LaborFragment from LaborModule and AppComponent, and its
 * fragment-scoped bindings are created once per component instance.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.LaborModule
import com.zenvevel.person.mvp.ui.fragment.LaborFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = arrayOf(LaborModule::class), dependencies = arrayOf(AppComponent::class))
interface LaborComponent {
    fun inject(fragment: LaborFragment)
}
