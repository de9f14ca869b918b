/*
 * Dagger component for RaiseDissentActivity in ActivityScope, using RaiseDissentModule together
 * with the AppComponent dependency.
 */
package com.zenvevel.oam.di.component

import com.zenvevel.oam.di.module.RaiseDissentModule
import com.zenvevel.oam.mvp.ui.activity.RaiseDissentActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(RaiseDissentModule::class), dependencies = arrayOf(AppComponent::class))
interface RaiseDissentComponent {
    /**
     * Must run before the activity reads any injected field.
     */
    fun inject(activity: RaiseDissentActivity)
}
