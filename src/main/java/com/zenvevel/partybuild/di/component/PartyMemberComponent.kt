/*
 * Activity-scoped Dagger component that injects PartyMemberActivity from PartyMemberModule and the
 * bindings exposed by AppComponent.
 */
package com.zenvevel.partybuild.di.component

import com.zenvevel.partybuild.di.module.PartyMemberModule
import com.zenvevel.partybuild.mvp.ui.activity.PartyMemberActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(PartyMemberModule::class))
interface PartyMemberComponent {
    fun inject(activity: PartyMemberActivity)
}
