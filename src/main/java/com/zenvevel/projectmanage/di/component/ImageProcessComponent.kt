/*
 * Dagger component that fills ImageProcessFragment from ImageProcessModule plus AppComponent's
 * shared dependencies.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ImageProcessModule
import com.zenvevel.projectmanage.mvp.ui.fragment.ImageProcessFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

/**
 * One instance of each FragmentScope binding exists per built component.
 */
@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ImageProcessModule::class))
interface ImageProcessComponent {
    fun inject(fragment: ImageProcessFragment)
}
