/*
 * Dagger component that injects TransferApplyActivity from TransferApplyModule and AppComponent's
 * exposed bindings, caching activity-scoped values per component instance.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.TransferApplyModule
import com.zenvevel.person.mvp.ui.activity.TransferApplyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(TransferApplyModule::class), dependencies = arrayOf(AppComponent::class))
interface TransferApplyComponent {
    fun inject(activity: TransferApplyActivity)
}
