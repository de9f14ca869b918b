/*
 * Dagger component that injects CheckByOtherListActivity from CheckByOtherListModule and
 * AppComponent, so the activity and presenter see the same scoped adapter and model.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.CheckByOtherListModule
import com.zenvevel.person.mvp.ui.activity.CheckByOtherListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(CheckByOtherListModule::class), dependencies = arrayOf(AppComponent::class))
interface CheckByOtherListComponent {
    fun inject(activity: CheckByOtherListActivity)
}
