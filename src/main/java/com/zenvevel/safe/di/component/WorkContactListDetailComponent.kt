/*
 * Injects WorkContactListDetailActivity from WorkContactListDetailModule and AppComponent. Scoped
 * providers in that module must use ActivityScope to match this component.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.WorkContactListDetailModule
import com.zenvevel.safe.mvp.ui.activity.WorkContactListDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(WorkContactListDetailModule::class))
interface WorkContactListDetailComponent {
    fun inject(activity: WorkContactListDetailActivity)
}
