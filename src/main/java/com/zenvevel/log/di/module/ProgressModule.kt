/*
 * Dagger module for the progress fragment's graph: the view given to the constructor,
 * ProgressModel bound as the contract Model, and an AdapterProgress.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.ProgressContract
import com.zenvevel.log.mvp.model.ProgressModel
import com.zenvevel.log.mvp.ui.adapter.AdapterProgress
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ProgressModule(private val view: ProgressContract.View) {

    @FragmentScope
    @Provides
    fun provideProgressView(): ProgressContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideProgressModel(model: ProgressModel): ProgressContract.Model {
        return model
    }

    /**
     * The fragment scope caches this, so every injection point in one component gets the same
     * adapter instance.
     */
    @FragmentScope
    @Provides
    fun provideAdapterProgress(): AdapterProgress {
        return AdapterProgress()
    }
}
