/*
 * ActivityScope component that injects ApprovalActivity, using ApprovalModule plus the bindings
 * AppComponent exposes.
 */
package com.zenvevel.oam.di.component

import com.zenvevel.oam.di.module.ApprovalModule
import com.zenvevel.oam.mvp.ui.activity.ApprovalActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(ApprovalModule::class), dependencies = arrayOf(AppComponent::class))
interface ApprovalComponent {
    /**
     * Scoped bindings are shared only within one built instance of this component.
     */
    fun inject(activity: ApprovalActivity)
}
