/*
 * Activity-scoped Dagger component that injects RectificatuionNoticeReplyActivity from
 * RectificatuionNoticeReplyModule, a graph separate from RectificationNoticeReplyComponent's, plus
 * AppComponent's exposed bindings.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.RectificatuionNoticeReplyModule
import com.zenvevel.safe.mvp.ui.activity.RectificatuionNoticeReplyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(RectificatuionNoticeReplyModule::class))
interface RectificatuionNoticeReplyComponent {
    fun inject(activity: RectificatuionNoticeReplyActivity)
}
