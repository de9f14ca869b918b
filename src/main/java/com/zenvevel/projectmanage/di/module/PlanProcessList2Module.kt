/*
 * Wires an activity-scoped screen into Dagger with three bindings: the view given at construction,
 * PlanProcessList2Model exposed as its contract Model, and an AdapterPlanProcess2. Each is created
 * at most once per component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.PlanProcessList2Contract
import com.zenvevel.projectmanage.mvp.model.PlanProcessList2Model
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterPlanProcess2
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建PlanProcessList2Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class PlanProcessList2Module(private val view: PlanProcessList2Contract.View) {


    @ActivityScope
    @Provides
    fun providePlanProcessList2View(): PlanProcessList2Contract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePlanProcessList2Model(model: PlanProcessList2Model): PlanProcessList2Contract.Model {
        return model
    }


    /**
     * Scoped, so every injection point in the same component receives this one adapter instance.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterPlanProcess2 = AdapterPlanProcess2()


}
