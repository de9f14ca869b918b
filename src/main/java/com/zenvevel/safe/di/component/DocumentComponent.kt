/*
 * Activity-scoped Dagger component joining DocumentModule with AppComponent's exposed bindings to
 * inject DocumentActivity.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.DocumentModule
import com.zenvevel.safe.mvp.ui.activity.DocumentActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DocumentModule::class))
interface DocumentComponent {
    fun inject(activity: DocumentActivity)
}
