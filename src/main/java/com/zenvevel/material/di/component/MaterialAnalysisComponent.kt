/*
 * Dagger component for MaterialAnalysisActivity that combines MaterialAnalysisModule with
 * AppComponent's exposed bindings. ActivityScope bindings are shared within one component.
 */
package com.zenvevel.material.di.component

import com.zenvevel.material.di.module.MaterialAnalysisModule
import com.zenvevel.material.mvp.ui.activity.MaterialAnalysisActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(MaterialAnalysisModule::class)])
interface MaterialAnalysisComponent {
    fun inject(activity: MaterialAnalysisActivity)
}
