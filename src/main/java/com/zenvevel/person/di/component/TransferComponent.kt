/*
 * Dagger component that injects TransferFragment using TransferModule plus AppComponent, so the
 * fragment and presenter share one scoped adapter.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.TransferModule
import com.zenvevel.person.mvp.ui.fragment.TransferFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = arrayOf(TransferModule::class), dependencies = arrayOf(AppComponent::class))
interface TransferComponent {
    fun inject(fragment: TransferFragment)
}
