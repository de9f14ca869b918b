/*
 * Exposes the MaterialAnalysisContract view passed to the constructor and MaterialAnalysisModel as
 * the contract model, with both bindings reused for the life of the activity-scoped component.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.MaterialAnalysisContract
import com.zenvevel.material.mvp.model.MaterialAnalysisModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    MaterialAnalysisModule
 *
 */
@Module
class MaterialAnalysisModule(private val view: MaterialAnalysisContract.View) {

    /**
     * Dagger cannot create this view itself, so the binding relies on the instance passed in when
     * the module was built.
     */
    @ActivityScope
    @Provides
    fun provideMaterialAnalysisView(): MaterialAnalysisContract.View {
        return this.view
    }


    @ActivityScope
    @Provides
    fun provideMaterialAnalysisModel(model: MaterialAnalysisModel): MaterialAnalysisContract.Model {
        return model
    }

}
