/*
 * Dagger component injecting ContactListFragment with ContactListModule bindings and
 * AppComponent's shared objects, under FragmentScope.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ContactListModule
import com.zenvevel.projectmanage.mvp.ui.fragment.ContactListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ContactListModule::class))
interface ContactListComponent {
    fun inject(fragment: ContactListFragment)
}
