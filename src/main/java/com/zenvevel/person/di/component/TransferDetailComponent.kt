/*
 * Dagger component that injects TransferDetailActivity from TransferDetailModule and
 * AppComponent's exposed bindings, creating activity-scoped values once per component instance.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.TransferDetailModule
import com.zenvevel.person.mvp.ui.activity.TransferDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(TransferDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface TransferDetailComponent {
    fun inject(activity: TransferDetailActivity)
}
