/*
 * Fragment-scoped Dagger component combining AppComponent with ListModule to inject ListFragment,
 * so its scoped bindings live as long as this component.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.ListModule
import com.zenvevel.oa.mvp.ui.fragment.ListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ListModule::class])
interface ListComponent {
    fun inject(fragment: ListFragment)
}
