/*
 * Dagger component for DocumentDetailActivity. DocumentDetailModule's scoped providers must be
 * ActivityScope, and AppComponent provides the app-wide bindings.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.DocumentDetailModule
import com.zenvevel.safe.mvp.ui.activity.DocumentDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DocumentDetailModule::class))
interface DocumentDetailComponent {
    fun inject(activity: DocumentDetailActivity)
}
