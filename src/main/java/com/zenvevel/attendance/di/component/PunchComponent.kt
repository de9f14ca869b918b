/*
 * Fragment-scoped Dagger component for the punch fragment; its scope has to match the
 * FragmentScope on PunchModule's providers and on PunchModel.
 */
package com.zenvevel.attendance.di.component

import com.zenvevel.attendance.di.module.PunchModule
import com.zenvevel.attendance.mvp.ui.fragment.PunchFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [PunchModule::class], dependencies = [AppComponent::class])
interface PunchComponent {
    fun inject(fragment: PunchFragment)
}
