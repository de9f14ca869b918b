/*
 * Activity-scoped Dagger component combining ProcessModule with AppComponent's exposed bindings to
 * inject ProcessActivity.
 */
package com.zenvevel.partybuild.di.component

import com.zenvevel.partybuild.di.module.ProcessModule
import com.zenvevel.partybuild.mvp.ui.activity.ProcessActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ProcessModule::class))
interface ProcessComponent {
    /**
     * Populates ProcessActivity's injected fields; call it before using them.
     */
    fun inject(activity: ProcessActivity)
}
