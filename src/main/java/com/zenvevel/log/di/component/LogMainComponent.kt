/*
 * Builds LogMainActivity's graph from LogMainModule and AppComponent; inject must run before the
 * activity uses its @Inject fields.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.LogMainModule
import com.zenvevel.log.mvp.ui.activity.LogMainActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LogMainModule::class])
interface LogMainComponent {
    fun inject(activity: LogMainActivity)
}
