/*
 * Fragment-scoped Dagger component joining LogModule with AppComponent; inject fills LogFragment's
 * @Inject fields.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.LogModule
import com.zenvevel.log.mvp.ui.fragment.LogFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [LogModule::class])
interface LogComponent {
    fun inject(fragment: LogFragment)
}
