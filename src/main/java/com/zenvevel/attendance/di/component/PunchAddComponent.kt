/*
 * Injects the punch-add activity: the view and model come from PunchAddModule, while the
 * repository manager the model needs comes from AppComponent.
 */
package com.zenvevel.attendance.di.component

import com.zenvevel.attendance.di.module.PunchAddModule
import com.zenvevel.attendance.mvp.ui.activity.PunchAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [PunchAddModule::class], dependencies = [AppComponent::class])
interface PunchAddComponent {
    fun inject(activity: PunchAddActivity)
}
