/*
 * Binds the MaterialAddContract view given at construction and maps the contract model to
 * MaterialAddModel, so that injection within the activity-scoped component can receive both.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.MaterialAddContract
import com.zenvevel.material.mvp.model.MaterialAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    MaterialAddModule
 *
 */
@Module
class MaterialAddModule(private val view: MaterialAddContract.View) {

    @ActivityScope
    @Provides
    fun provideMaterialAddView(): MaterialAddContract.View {
        return this.view
    }


    /**
     * The injected MaterialAddModel is returned as is, which binds the interface to that object.
     */
    @ActivityScope
    @Provides
    fun provideMaterialAddModel(model: MaterialAddModel): MaterialAddContract.Model {
        return model
    }

}
