/*
 * Injects ProgramFragment using ProgramModule and the shared AppComponent, scoped to the fragment.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ProgramModule
import com.zenvevel.projectmanage.mvp.ui.fragment.ProgramFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ProgramModule::class))
interface ProgramComponent {
    /**
     * Call before using injected fields.
     */
    fun inject(fragment: ProgramFragment)
}
