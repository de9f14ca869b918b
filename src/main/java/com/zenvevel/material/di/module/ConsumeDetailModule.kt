/*
 * Exposes the ConsumeDetailContract view supplied to the constructor and ConsumeDetailModel as the
 * contract model, and because both bindings are activity-scoped, each component reuses one
 * instance of each.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.ConsumeDetailContract
import com.zenvevel.material.mvp.model.ConsumeDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    ConsumeDetailModule
 *
 */
@Module
class ConsumeDetailModule(private val view: ConsumeDetailContract.View) {

    /**
     * The view is an interface that Dagger cannot build, so it must come from the constructor
     * argument.
     */
    @ActivityScope
    @Provides
    fun provideConsumeDetailView(): ConsumeDetailContract.View {
        return this.view
    }


    @ActivityScope
    @Provides
    fun provideConsumeDetailModel(model: ConsumeDetailModel): ConsumeDetailContract.Model {
        return model
    }

}
