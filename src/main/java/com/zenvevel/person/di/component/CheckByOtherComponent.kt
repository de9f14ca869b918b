/*
 * Dagger component that fills CheckByOtherActivity's injected fields from CheckByOtherModule and
 * the bindings AppComponent exposes, sharing scoped values within one component instance.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.CheckByOtherModule
import com.zenvevel.person.mvp.ui.activity.CheckByOtherActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(CheckByOtherModule::class), dependencies = arrayOf(AppComponent::class))
interface CheckByOtherComponent {
    fun inject(activity: CheckByOtherActivity)
}
