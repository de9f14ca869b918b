/*
 * Joins CompensateDetailModule with AppComponent under @ActivityScope, so the module's scoped view
 * and model are made once per component; inject hands them to CompensateDetailActivity.
 */
package com.zenvevel.laborunion.di.component

import com.zenvevel.laborunion.di.module.CompensateDetailModule
import com.zenvevel.laborunion.mvp.ui.activity.CompensateDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(CompensateDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface CompensateDetailComponent {
    fun inject(activity: CompensateDetailActivity)
}
