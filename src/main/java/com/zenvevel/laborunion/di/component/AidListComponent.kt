/*
 * Dagger component building AidListActivity's graph from AidListModule and AppComponent; inject
 * fills the activity's @Inject members, sharing one instance of each ActivityScope binding.
 */
package com.zenvevel.laborunion.di.component

import com.zenvevel.laborunion.di.module.AidListModule
import com.zenvevel.laborunion.mvp.ui.activity.AidListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(AidListModule::class), dependencies = arrayOf(AppComponent::class))
interface AidListComponent {
    fun inject(activity: AidListActivity)
}
