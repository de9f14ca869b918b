/*
 * Builds DifficultWorkListActivity's graph from DifficultWorkListModule and AppComponent; its
 * @ActivityScope bindings, the AdapterDifficultWork among them, exist once per component instance.
 */
package com.zenvevel.laborunion.di.component

import com.zenvevel.laborunion.di.module.DifficultWorkListModule
import com.zenvevel.laborunion.mvp.ui.activity.DifficultWorkListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(DifficultWorkListModule::class), dependencies = arrayOf(AppComponent::class))
interface DifficultWorkListComponent {
    fun inject(activity: DifficultWorkListActivity)
}
