/*
 * Dagger component that injects CheckByOtherDetailActivity, drawing on CheckByOtherDetailModule
 * and AppComponent's exposed bindings; activity-scoped values are created once per component
 * instance.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.CheckByOtherDetailModule
import com.zenvevel.person.mvp.ui.activity.CheckByOtherDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(CheckByOtherDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface CheckByOtherDetailComponent {
    fun inject(activity: CheckByOtherDetailActivity)
}
