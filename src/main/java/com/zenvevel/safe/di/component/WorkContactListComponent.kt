/*
 * Dagger component for WorkContactListActivity. It combines WorkContactListModule with
 * AppComponent's exposed bindings under ActivityScope, one graph per component instance.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.WorkContactListModule
import com.zenvevel.safe.mvp.ui.activity.WorkContactListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(WorkContactListModule::class))
interface WorkContactListComponent {
    fun inject(activity: WorkContactListActivity)
}
