/*
 * Dagger component that injects CheckSelfListActivity from CheckSelfListModule and AppComponent,
 * so the injected consumers share one scoped adapter and model.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.CheckSelfListModule
import com.zenvevel.person.mvp.ui.activity.CheckSelfListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(CheckSelfListModule::class), dependencies = arrayOf(AppComponent::class))
interface CheckSelfListComponent {
    fun inject(activity: CheckSelfListActivity)
}
