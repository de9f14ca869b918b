/*
 * Activity-scoped Dagger component combining PartyModule with AppComponent's exposed bindings to
 * inject PartyActivity.
 */
package com.zenvevel.partybuild.di.component

import com.zenvevel.partybuild.di.module.PartyModule
import com.zenvevel.partybuild.mvp.ui.activity.PartyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(PartyModule::class))
interface PartyComponent {
    /**
     * Populates PartyActivity's injected fields; call it before using them.
     */
    fun inject(activity: PartyActivity)
}
