/*
 * Fragment-scoped Dagger component that injects OrganFragment from OrganModule and the bindings
 * AppComponent exposes.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.OrganModule
import com.zenvevel.safe.mvp.ui.fragment.OrganFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(OrganModule::class))
interface OrganComponent {
    fun inject(fragment: OrganFragment)
}
