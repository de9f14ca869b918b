/*
 * Dagger component that lives for one activity scope, taking shared bindings from AppComponent and
 * screen bindings from WorkContactReplyModule.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.WorkContactReplyModule
import com.zenvevel.safe.mvp.ui.activity.WorkContactReplyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(WorkContactReplyModule::class))
interface WorkContactReplyComponent {
    fun inject(activity: WorkContactReplyActivity)
}
