/*
 * Dagger component that injects ContactDetailActivity from ContactDetailModule plus whatever
 * AppComponent exposes.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ContactDetailModule
import com.zenvevel.projectmanage.mvp.ui.activity.ContactDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ContactDetailModule::class))
interface ContactDetailComponent {
    fun inject(activity: ContactDetailActivity)
}
