/*
 * Activity-scoped Dagger component that fills RectificationNoticeAddActivity's injected fields
 * from RectificationNoticeAddModule together with the bindings AppComponent exposes.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.RectificationNoticeAddModule
import com.zenvevel.safe.mvp.ui.activity.RectificationNoticeAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(RectificationNoticeAddModule::class))
interface RectificationNoticeAddComponent {
    fun inject(activity: RectificationNoticeAddActivity)
}
