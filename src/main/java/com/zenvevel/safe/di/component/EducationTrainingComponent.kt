/*
 * Injects EducationTrainingActivity from EducationTrainingModule plus AppComponent's exposed
 * bindings. Scoped objects share the lifetime of this ActivityScope component.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.EducationTrainingModule
import com.zenvevel.safe.mvp.ui.activity.EducationTrainingActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(EducationTrainingModule::class))
interface EducationTrainingComponent {
    fun inject(activity: EducationTrainingActivity)
}
