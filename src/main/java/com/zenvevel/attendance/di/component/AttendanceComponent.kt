/*
 * Dagger component for the attendance fragment, built from AttendanceModule and AppComponent's
 * exposed bindings; inject fills the fragment's @Inject fields, such as its adapter.
 */
package com.zenvevel.attendance.di.component

import com.zenvevel.attendance.di.module.AttendanceModule
import com.zenvevel.attendance.mvp.ui.fragment.AttendanceFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [AttendanceModule::class], dependencies = [AppComponent::class])
interface AttendanceComponent {
    fun inject(fragment: AttendanceFragment)
}
