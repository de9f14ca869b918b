/*
 * Dagger component that injects PanoramicActivity at activity scope, taking shared bindings from
 * AppComponent and view and model bindings from PanoramicModule.
 */
package com.zenvevel.bim.di.component

import com.zenvevel.bim.di.module.PanoramicModule
import com.zenvevel.bim.mvp.ui.activity.PanoramicActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(PanoramicModule::class), dependencies = arrayOf(AppComponent::class))
interface PanoramicComponent {
    fun inject(activity: PanoramicActivity)
}
