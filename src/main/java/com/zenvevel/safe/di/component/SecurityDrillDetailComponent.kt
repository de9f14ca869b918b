/*
 * Dagger component for SecurityDrillDetailActivity. SecurityDrillDetailModule's scoped providers
 * must use ActivityScope, and AppComponent supplies the shared bindings.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.SecurityDrillDetailModule
import com.zenvevel.safe.mvp.ui.activity.SecurityDrillDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SecurityDrillDetailModule::class))
interface SecurityDrillDetailComponent {
    fun inject(activity: SecurityDrillDetailActivity)
}
