/*
 * Injects JklcExcelFragment from JklcExcelModule and AppComponent. Scoped objects live as long as
 * this FragmentScope component instance.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.JklcExcelModule
import com.zenvevel.safe.mvp.ui.fragment.JklcExcelFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(JklcExcelModule::class))
interface JklcExcelComponent {
    fun inject(fragment: JklcExcelFragment)
}
