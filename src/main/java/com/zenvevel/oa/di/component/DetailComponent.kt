/*
 * Activity-scoped Dagger component combining AppComponent with DetailModule to inject
 * DetailActivity's fields.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.DetailModule
import com.zenvevel.oa.mvp.ui.activity.DetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [DetailModule::class])
interface DetailComponent {
    fun inject(activity: DetailActivity)
}
