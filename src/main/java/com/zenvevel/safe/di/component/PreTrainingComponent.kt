/*
 * Fragment-scoped Dagger component filling PreTrainingFragment's injected fields from
 * PreTrainingModule and the bindings AppComponent exposes.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.PreTrainingModule
import com.zenvevel.safe.mvp.ui.fragment.PreTrainingFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(PreTrainingModule::class))
interface PreTrainingComponent {
    fun inject(fragment: PreTrainingFragment)
}
