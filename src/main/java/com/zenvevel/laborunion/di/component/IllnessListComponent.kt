/*
 * Fragment-scoped Dagger component joining IllnessListModule with AppComponent; its @FragmentScope
 * bindings, AdapterIllness among them, are made once per component and handed to
 * IllnessListFragment by inject.
 */
package com.zenvevel.laborunion.di.component

import com.zenvevel.laborunion.di.module.IllnessListModule
import com.zenvevel.laborunion.mvp.ui.fragment.IllnessListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = arrayOf(IllnessListModule::class), dependencies = arrayOf(AppComponent::class))
interface IllnessListComponent {
    fun inject(fragment: IllnessListFragment)
}
