/*
 * Fragment-scoped component injecting WorkContactListFragment from WorkContactListModule and
 * AppComponent.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.WorkContactListModule
import com.zenvevel.projectmanage.mvp.ui.fragment.WorkContactListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

/**
 * FragmentScope bindings live as long as this component instance.
 */
@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(WorkContactListModule::class))
interface WorkContactListComponent {
    fun inject(fragment: WorkContactListFragment)
}
