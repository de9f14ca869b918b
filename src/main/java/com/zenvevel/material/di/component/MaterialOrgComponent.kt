/*
 * Wires MaterialOrgActivity through Dagger, combining MaterialOrgModule with the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.MaterialOrgModule
import com.zenvevel.material.mvp.ui.activity.MaterialOrgActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(MaterialOrgModule::class)])
interface MaterialOrgComponent {
    fun inject(activity: MaterialOrgActivity)
}
