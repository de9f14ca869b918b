/*
 * Dagger component that injects HomeFragment from HomeModule and AppComponent, and it uses
 * ActivityScope even though its target is a fragment.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.HomeModule
import com.zenvevel.person.mvp.ui.fragment.HomeFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [HomeModule::class], dependencies = [AppComponent::class])
interface HomeComponent {
    fun inject(activity: HomeFragment)
}
