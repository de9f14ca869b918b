/*
 * Dagger component for EntrustCopyActivity in ActivityScope, drawing on EntrustCopyModule and on
 * AppComponent as a dependency.
 */
package com.zenvevel.oam.di.component

import com.zenvevel.oam.di.module.EntrustCopyModule
import com.zenvevel.oam.mvp.ui.activity.EntrustCopyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(EntrustCopyModule::class), dependencies = arrayOf(AppComponent::class))
interface EntrustCopyComponent {
    /**
     * Call once per activity instance, after building the component with its module.
     */
    fun inject(activity: EntrustCopyActivity)
}
