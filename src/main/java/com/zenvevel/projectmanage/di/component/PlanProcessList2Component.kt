/*
 * Activity-scoped Dagger component injecting PlanProcessList2Activity with PlanProcessList2Module
 * and AppComponent dependencies.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.PlanProcessList2Module
import com.zenvevel.projectmanage.mvp.ui.activity.PlanProcessList2Activity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(PlanProcessList2Module::class))
interface PlanProcessList2Component {
    /**
     * The activity's injected members are unset until this runs.
     */
    fun inject(activity: PlanProcessList2Activity)
}
