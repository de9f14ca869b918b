/*
 * Dagger component for MyApplyActivity in ActivityScope, combining MyApplyModule with bindings
 * from AppComponent.
 */
package com.zenvevel.oam.di.component

import com.zenvevel.oam.di.module.MyApplyModule
import com.zenvevel.oam.mvp.ui.activity.MyApplyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(MyApplyModule::class), dependencies = arrayOf(AppComponent::class))
interface MyApplyComponent {
    /**
     * Injection gives the activity the module's single scoped AdapterApply.
     */
    fun inject(activity: MyApplyActivity)
}
