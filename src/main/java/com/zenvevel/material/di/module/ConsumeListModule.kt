/*
 * Wires the ConsumeListContract view from the constructor, ConsumeListModel as the contract model,
 * and an AdapterConsume into an activity-scoped component, where each binding is created once per
 * component.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.ConsumeListContract
import com.zenvevel.material.mvp.model.ConsumeListModel
import com.zenvevel.material.mvp.ui.adapter.AdapterConsume
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    ConsumeListModule
 *
 */
@Module
class ConsumeListModule(private val view: ConsumeListContract.View) {

    @ActivityScope
    @Provides
    fun provideConsumeListView(): ConsumeListContract.View {
        return this.view
    }


    @ActivityScope
    @Provides
    fun provideConsumeListModel(model: ConsumeListModel): ConsumeListContract.Model {
        return model
    }

    /**
     * The inferred return type AdapterConsume is the binding key, and every injection point in one
     * component gets the same adapter.
     */
    @ActivityScope
    @Provides
    fun adapter() = AdapterConsume()
}
