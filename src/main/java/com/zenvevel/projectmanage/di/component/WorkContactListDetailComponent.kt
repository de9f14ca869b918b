/*
 * Dagger component for WorkContactListDetailActivity, combining WorkContactListDetailModule with
 * the shared objects exposed by AppComponent.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.WorkContactListDetailModule
import com.zenvevel.projectmanage.mvp.ui.activity.WorkContactListDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(WorkContactListDetailModule::class))
interface WorkContactListDetailComponent {
    fun inject(activity: WorkContactListDetailActivity)
}
