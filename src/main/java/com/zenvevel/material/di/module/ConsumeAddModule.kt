/*
 * Binds the ConsumeAddContract view given at construction and maps the contract model interface
 * onto the injected ConsumeAddModel, so that both can be injected from the same activity-scoped
 * component.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.ConsumeAddContract
import com.zenvevel.material.mvp.model.ConsumeAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    ConsumeAddModule
 *
 */
@Module
class ConsumeAddModule(private val view: ConsumeAddContract.View) {

    @ActivityScope
    @Provides
    fun provideConsumeAddView(): ConsumeAddContract.View {
        return this.view
    }


    /**
     * Dagger resolves ConsumeAddModel from the graph and passes it in, and returning it unchanged
     * binds the interface to that object.
     */
    @ActivityScope
    @Provides
    fun provideConsumeAddModel(model: ConsumeAddModel): ConsumeAddContract.Model {
        return model
    }

}
