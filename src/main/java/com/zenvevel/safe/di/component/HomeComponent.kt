/*
 * Activity-scoped Dagger component that injects HomeActivity from HomeModule and AppComponent's
 * exposed bindings.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.HomeModule
import com.zenvevel.safe.mvp.ui.activity.HomeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(HomeModule::class))
interface HomeComponent {
    fun inject(activity: HomeActivity)
}
