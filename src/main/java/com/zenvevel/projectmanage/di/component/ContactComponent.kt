/*
 * Wires ContactModule and AppComponent into ContactActivity through Dagger, scoped to the
 * activity.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ContactModule
import com.zenvevel.projectmanage.mvp.ui.activity.ContactActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ContactModule::class))
interface ContactComponent {
    /**
     * Call before any injected member is read.
     */
    fun inject(activity: ContactActivity)
}
