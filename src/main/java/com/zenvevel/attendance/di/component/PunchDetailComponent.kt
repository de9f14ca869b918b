/*
 * Dagger component for the punch detail activity; PunchDetailModule binds the view and model, and
 * inject fills the activity's @Inject fields from them.
 */
package com.zenvevel.attendance.di.component

import com.zenvevel.attendance.di.module.PunchDetailModule
import com.zenvevel.attendance.mvp.ui.activity.PunchDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [PunchDetailModule::class], dependencies = [AppComponent::class])
interface PunchDetailComponent {
    fun inject(activity: PunchDetailActivity)
}
