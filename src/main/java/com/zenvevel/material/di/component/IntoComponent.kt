/*
 * Injects IntoActivity from IntoModule and the bindings AppComponent exposes, under ActivityScope.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.IntoModule
import com.zenvevel.material.mvp.ui.activity.IntoActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(IntoModule::class)])
interface IntoComponent {
    fun inject(activity: IntoActivity)
}
