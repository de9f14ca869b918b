/*
 * Activity-scoped Dagger component that injects PreTrainingDetailActivity from
 * PreTrainingDetailModule plus AppComponent's exposed bindings, one graph per activity.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.PreTrainingDetailModule
import com.zenvevel.safe.mvp.ui.activity.PreTrainingDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(PreTrainingDetailModule::class))
interface PreTrainingDetailComponent {
    fun inject(activity: PreTrainingDetailActivity)
}
