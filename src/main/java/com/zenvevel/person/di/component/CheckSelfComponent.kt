/*
 * Dagger component that injects CheckSelfActivity using CheckSelfModule plus AppComponent's
 * exposed bindings, caching activity-scoped values per component instance.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.CheckSelfModule
import com.zenvevel.person.mvp.ui.activity.CheckSelfActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(CheckSelfModule::class), dependencies = arrayOf(AppComponent::class))
interface CheckSelfComponent {
    fun inject(activity: CheckSelfActivity)
}
