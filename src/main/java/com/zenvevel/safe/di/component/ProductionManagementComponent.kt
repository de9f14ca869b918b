/*
 * Fragment-scoped Dagger component for ProductionManagementFragment. ProductionManagementModule's
 * scoped providers must use FragmentScope, and AppComponent supplies the shared bindings.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.ProductionManagementModule
import com.zenvevel.safe.mvp.ui.fragment.ProductionManagementFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ProductionManagementModule::class))
interface ProductionManagementComponent {
    fun inject(fragment: ProductionManagementFragment)
}
