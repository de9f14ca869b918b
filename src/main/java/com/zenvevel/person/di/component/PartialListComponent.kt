/*
 * Dagger graph for PartialListActivity from PartialListModule and AppComponent's exposed bindings;
 * inject fills the activity's @Inject fields, one set per activity scope.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.PartialListModule
import com.zenvevel.person.mvp.ui.activity.PartialListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(PartialListModule::class), dependencies = arrayOf(AppComponent::class))
interface PartialListComponent {
    fun inject(activity: PartialListActivity)
}
