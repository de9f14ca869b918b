/*
 * Builds the injection graph for DocumentFragment from DocumentModule and the app-wide
 * AppComponent.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.DocumentModule
import com.zenvevel.projectmanage.mvp.ui.fragment.DocumentFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

/**
 * FragmentScope bindings live as long as this component instance.
 */
@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DocumentModule::class))
interface DocumentComponent {
    fun inject(fragment: DocumentFragment)
}
