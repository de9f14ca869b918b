/*
 * Supplies the MaterialOrgContract view from the constructor, MaterialOrgModel as the contract
 * model, and two adapters of different types, with each binding cached once per activity-scoped
 * component.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.MaterialOrgContract
import com.zenvevel.material.mvp.model.MaterialOrgModel
import com.zenvevel.material.mvp.ui.adapter.AdapterMaterialOrg
import com.zenvevel.material.mvp.ui.adapter.AdapterSearch
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    MaterialOrgModule
 *
 */
@Module
class MaterialOrgModule(private val view: MaterialOrgContract.View) {

    @ActivityScope
    @Provides
    fun provideMaterialOrgView(): MaterialOrgContract.View {
        return this.view
    }


    @ActivityScope
    @Provides
    fun provideMaterialOrgModel(model: MaterialOrgModel): MaterialOrgContract.Model {
        return model
    }

    /**
     * Bound under the inferred type AdapterMaterialOrg, so it does not clash with the
     * AdapterSearch binding below.
     */
    @ActivityScope
    @Provides
    fun adapter() = AdapterMaterialOrg()

    /**
     * A separate type key lets a class inject this adapter next to AdapterMaterialOrg, and the
     * scope keeps both at one instance each.
     */
    @ActivityScope
    @Provides
    fun adapterSearch() = AdapterSearch()
}
