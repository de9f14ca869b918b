/*
 * Activity-scoped Dagger component that fills WorkContactListAddActivity's injected fields from
 * WorkContactListAddModule and AppComponent's exposed bindings, one graph per activity.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.WorkContactListAddModule
import com.zenvevel.safe.mvp.ui.activity.WorkContactListAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(WorkContactListAddModule::class))
interface WorkContactListAddComponent {
    fun inject(activity: WorkContactListAddActivity)
}
