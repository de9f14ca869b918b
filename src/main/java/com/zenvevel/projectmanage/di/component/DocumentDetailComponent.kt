/*
 * Dagger component for DocumentDetailActivity, combining DocumentDetailModule with dependencies
 * exposed by AppComponent.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.DocumentDetailModule
import com.zenvevel.projectmanage.mvp.ui.activity.DocumentDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DocumentDetailModule::class))
interface DocumentDetailComponent {
    fun inject(activity: DocumentDetailActivity)
}
