/*
 * Fragment-scoped Dagger component that injects HiddenDangerListFragment. HiddenDangerListModule's
 * scoped providers must use FragmentScope, and AppComponent supplies the shared bindings.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.HiddenDangerListModule
import com.zenvevel.safe.mvp.ui.fragment.HiddenDangerListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(HiddenDangerListModule::class))
interface HiddenDangerListComponent {
    fun inject(fragment: HiddenDangerListFragment)
}
