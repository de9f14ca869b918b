/*
 * Dagger graph for PersonActivity, combining PersonModule with AppComponent's exposed bindings and
 * injecting them into the activity's @Inject fields.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.PersonModule
import com.zenvevel.person.mvp.ui.activity.PersonActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(PersonModule::class), dependencies = arrayOf(AppComponent::class))
interface PersonComponent {
    fun inject(activity: PersonActivity)
}
