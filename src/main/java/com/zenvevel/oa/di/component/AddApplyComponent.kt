/*
 * Activity-scoped Dagger component that builds AddApplyModule's bindings on top of AppComponent
 * and injects them into AddApplyActivity.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.AddApplyModule
import com.zenvevel.oa.mvp.ui.activity.AddApplyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AddApplyModule::class])
interface AddApplyComponent {
    fun inject(activity: AddApplyActivity)
}
