/*
 * Injects ContactList2Activity from ContactList2Module and AppComponent; ActivityScope ties scoped
 * bindings to one component instance.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ContactList2Module
import com.zenvevel.projectmanage.mvp.ui.activity.ContactList2Activity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ContactList2Module::class))
interface ContactList2Component {
    /**
     * Injected fields stay unset until this runs.
     */
    fun inject(activity: ContactList2Activity)
}
