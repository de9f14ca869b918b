/*
 * Injects HiddenDangerAddActivity from HiddenDangerAddModule and AppComponent. Scoped providers in
 * that module must use ActivityScope to match.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.HiddenDangerAddModule
import com.zenvevel.safe.mvp.ui.activity.HiddenDangerAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(HiddenDangerAddModule::class))
interface HiddenDangerAddComponent {
    fun inject(activity: HiddenDangerAddActivity)
}
