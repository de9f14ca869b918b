/*
 * Dagger component that injects ProcessConnectionActivity at activity scope, drawing on
 * AppComponent for shared objects and on ProcessConnectionModule for the view and model.
 */
package com.zenvevel.bim.di.component

import com.zenvevel.bim.di.module.ProcessConnectionModule
import com.zenvevel.bim.mvp.ui.activity.ProcessConnectionActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(ProcessConnectionModule::class), dependencies = arrayOf(AppComponent::class))
interface ProcessConnectionComponent {
    fun inject(activity: ProcessConnectionActivity)
}
