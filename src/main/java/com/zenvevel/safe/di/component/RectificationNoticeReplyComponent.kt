/*
 * Dagger component for RectificationNoticeReplyActivity, built per activity from
 * RectificationNoticeReplyModule and the bindings AppComponent exposes, with matching
 * ActivityScope on scoped providers.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.RectificationNoticeReplyModule
import com.zenvevel.safe.mvp.ui.activity.RectificationNoticeReplyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(RectificationNoticeReplyModule::class))
interface RectificationNoticeReplyComponent {
    fun inject(activity: RectificationNoticeReplyActivity)
}
