/*
 * Injects HomeActivity from HomeModule and AppComponent, with bindings scoped to the activity's
 * component.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.HomeModule
import com.zenvevel.projectmanage.mvp.ui.activity.HomeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(HomeModule::class))
interface HomeComponent {
    /**
     * Call before reading injected members.
     */
    fun inject(activity: HomeActivity)
}
