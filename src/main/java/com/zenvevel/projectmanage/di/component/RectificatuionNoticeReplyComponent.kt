/*
 * Separate from RectificationNoticeReplyComponent: injects RectificatuionNoticeReplyActivity from
 * RectificatuionNoticeReplyModule and AppComponent.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.RectificatuionNoticeReplyModule
import com.zenvevel.projectmanage.mvp.ui.activity.RectificatuionNoticeReplyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(RectificatuionNoticeReplyModule::class))
interface RectificatuionNoticeReplyComponent {
    fun inject(activity: RectificatuionNoticeReplyActivity)
}
