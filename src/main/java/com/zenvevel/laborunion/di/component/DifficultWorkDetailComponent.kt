/*
 * Dagger component for DifficultWorkDetailActivity that draws app-wide objects from AppComponent
 * and screen objects from DifficultWorkDetailModule; inject must run before the activity reads its
 * @Inject fields.
 */
package com.zenvevel.laborunion.di.component

import com.zenvevel.laborunion.di.module.DifficultWorkDetailModule
import com.zenvevel.laborunion.mvp.ui.activity.DifficultWorkDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(DifficultWorkDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface DifficultWorkDetailComponent {
    fun inject(activity: DifficultWorkDetailActivity)
}
