/*
 * Fragment-scoped Dagger component that injects RectificationNoticeListFragment from
 * RectificationNoticeListModule and AppComponent's dependencies.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.RectificationNoticeListModule
import com.zenvevel.projectmanage.mvp.ui.fragment.RectificationNoticeListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(RectificationNoticeListModule::class))
interface RectificationNoticeListComponent {
    fun inject(fragment: RectificationNoticeListFragment)
}
