/*
 * Wires the MaterialDetailContract view from the constructor, MaterialDetailModel as the contract
 * model, and an AdapterFileList from the common package into an activity-scoped component, so each
 * object exists once per component.
 */
package com.zenvevel.material.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.material.mvp.contract.MaterialDetailContract
import com.zenvevel.material.mvp.model.MaterialDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    MaterialDetailModule
 *
 */
@Module
class MaterialDetailModule(private val view: MaterialDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideMaterialDetailView(): MaterialDetailContract.View {
        return this.view
    }


    @ActivityScope
    @Provides
    fun provideMaterialDetailModel(model: MaterialDetailModel): MaterialDetailContract.Model {
        return model
    }

    /**
     * Unlike the other providers, this one is named fileAdapter, but Dagger matches on the
     * inferred type AdapterFileList, not on the method name.
     */
    @ActivityScope
    @Provides
    fun fileAdapter() = AdapterFileList()
}
