/*
 * Wires BaoYanActivity through Dagger, pairing BaoYanModule with the bindings that AppComponent
 * exposes, under ActivityScope.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.BaoYanModule
import com.zenvevel.material.mvp.ui.activity.BaoYanActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(BaoYanModule::class)])
interface BaoYanComponent {
    fun inject(activity: BaoYanActivity)
}
