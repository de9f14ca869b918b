/*
 * Dagger component for RectificationNoticeActivity. Scoped providers in RectificationNoticeModule
 * must use ActivityScope to match, and AppComponent provides the app-wide bindings.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.RectificationNoticeModule
import com.zenvevel.safe.mvp.ui.activity.RectificationNoticeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(RectificationNoticeModule::class))
interface RectificationNoticeComponent {
    fun inject(activity: RectificationNoticeActivity)
}
