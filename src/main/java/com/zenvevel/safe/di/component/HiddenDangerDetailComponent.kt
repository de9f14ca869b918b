/*
 * Dagger component for HiddenDangerDetailActivity. It combines HiddenDangerDetailModule with
 * AppComponent's exposed bindings, one graph per activity-scoped component instance.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.HiddenDangerDetailModule
import com.zenvevel.safe.mvp.ui.activity.HiddenDangerDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(HiddenDangerDetailModule::class))
interface HiddenDangerDetailComponent {
    fun inject(activity: HiddenDangerDetailActivity)
}
