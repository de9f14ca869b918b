/*
 * Dagger component for PreEducationFragment. It joins PreEducationModule with AppComponent's
 * exposed bindings, one graph per fragment scope.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.PreEducationModule
import com.zenvevel.safe.mvp.ui.fragment.PreEducationFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(PreEducationModule::class))
interface PreEducationComponent {
    fun inject(fragment: PreEducationFragment)
}
