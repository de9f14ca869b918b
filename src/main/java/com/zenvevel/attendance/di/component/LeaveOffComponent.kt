/*
 * Dagger component tied to one activity's scope that combines app-wide bindings from AppComponent
 * with the view and model bindings from LeaveOffModule.
 */
package com.zenvevel.attendance.di.component

import com.zenvevel.attendance.di.module.LeaveOffModule
import com.zenvevel.attendance.mvp.ui.activity.LeaveOffActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [LeaveOffModule::class], dependencies = [AppComponent::class])
interface LeaveOffComponent {
    /**
     * Fills the activity's injected fields from this graph, so call it once the component has been
     * built.
     */
    fun inject(activity: LeaveOffActivity)
}
