/*
 * Activity-scoped Dagger component combining BuildModule with AppComponent's exposed bindings to
 * inject BuildActivity.
 */
package com.zenvevel.partybuild.di.component

import com.zenvevel.partybuild.di.module.BuildModule
import com.zenvevel.partybuild.mvp.ui.activity.BuildActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(BuildModule::class))
interface BuildComponent {
    /**
     * Populates BuildActivity's injected fields; call it before using them.
     */
    fun inject(activity: BuildActivity)
}
