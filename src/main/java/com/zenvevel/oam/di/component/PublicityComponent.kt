/*
 * ActivityScope component that injects PublicityActivity from PublicityModule plus what
 * AppComponent exposes.
 */
package com.zenvevel.oam.di.component

import com.zenvevel.oam.di.module.PublicityModule
import com.zenvevel.oam.mvp.ui.activity.PublicityActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(PublicityModule::class), dependencies = arrayOf(AppComponent::class))
interface PublicityComponent {
    /**
     * Injection gives the activity the module's single scoped AdapterNotice.
     */
    fun inject(activity: PublicityActivity)
}
