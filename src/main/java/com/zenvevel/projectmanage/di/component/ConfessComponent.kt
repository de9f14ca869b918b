/*
 * Dagger component for one fragment: joins AppComponent's shared objects with ConfessModule's
 * bindings and injects them into ConfessFragment.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ConfessModule
import com.zenvevel.projectmanage.mvp.ui.fragment.ConfessFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ConfessModule::class))
interface ConfessComponent {
    /**
     * Injected fields stay unset until this runs.
     */
    fun inject(fragment: ConfessFragment)
}
