/*
 * Activity-scoped Dagger component injecting RectificationNoticeDetailActivity from
 * RectificationNoticeDetailModule plus AppComponent's exposed bindings, with one graph per
 * component instance.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.RectificationNoticeDetailModule
import com.zenvevel.safe.mvp.ui.activity.RectificationNoticeDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(RectificationNoticeDetailModule::class))
interface RectificationNoticeDetailComponent {
    fun inject(activity: RectificationNoticeDetailActivity)
}
