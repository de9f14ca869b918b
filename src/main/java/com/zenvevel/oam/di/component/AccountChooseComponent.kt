/*
 * Dagger component for AccountChooseActivity under ActivityScope, combining AccountChooseModule's
 * bindings with what AppComponent exposes.
 */
package com.zenvevel.oam.di.component

import com.zenvevel.oam.di.module.AccountChooseModule
import com.zenvevel.oam.mvp.ui.activity.AccountChooseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(AccountChooseModule::class), dependencies = arrayOf(AppComponent::class))
interface AccountChooseComponent {
    /**
     * Fills the activity's injected fields, so it must run before those fields are read.
     */
    fun inject(activity: AccountChooseActivity)
}
