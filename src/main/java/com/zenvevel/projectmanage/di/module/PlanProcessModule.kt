/*
 * Supplies fragment-scoped Dagger bindings: the view passed to the constructor, PlanProcessModel
 * exposed as its contract Model, and an AdapterPlanProcess. Each lives as long as the fragment
 * component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.PlanProcessContract
import com.zenvevel.projectmanage.mvp.model.PlanProcessModel
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterPlanProcess
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建PlanProcessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class PlanProcessModule(private val view: PlanProcessContract.View) {
    @FragmentScope
    @Provides
    fun providePlanProcessView(): PlanProcessContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun providePlanProcessModel(model: PlanProcessModel): PlanProcessContract.Model {
        return model
    }

    /**
     * The return type is inferred as AdapterPlanProcess, so that concrete type is the key other
     * classes inject by.
     */
    @FragmentScope
    @Provides
    fun adapter() = AdapterPlanProcess()
}
