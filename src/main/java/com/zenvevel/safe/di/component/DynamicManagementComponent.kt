/*
 * Fragment-scoped Dagger component that injects DynamicManagementFragment from
 * DynamicManagementModule and the bindings AppComponent exposes, one graph per fragment.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.DynamicManagementModule
import com.zenvevel.safe.mvp.ui.fragment.DynamicManagementFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DynamicManagementModule::class))
interface DynamicManagementComponent {
    fun inject(fragment: DynamicManagementFragment)
}
