/*
 * Dagger component for one AidDetailActivity: it adds AidDetailModule to the AppComponent graph,
 * and @ActivityScope bindings are made once per component.
 */
package com.zenvevel.laborunion.di.component

import com.zenvevel.laborunion.di.module.AidDetailModule
import com.zenvevel.laborunion.mvp.ui.activity.AidDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(AidDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface AidDetailComponent {
    fun inject(activity: AidDetailActivity)
}
