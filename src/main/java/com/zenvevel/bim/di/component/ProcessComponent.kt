/*
 * Dagger component that injects ProcessFragment at fragment scope, combining AppComponent
 * dependencies with the view and model bindings of ProcessModule.
 */
package com.zenvevel.bim.di.component

import com.zenvevel.bim.di.module.ProcessModule
import com.zenvevel.bim.mvp.ui.fragment.ProcessFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = arrayOf(ProcessModule::class), dependencies = arrayOf(AppComponent::class))
interface ProcessComponent {
    fun inject(fragment: ProcessFragment)
}
