/*
 * Provides a fragment-scoped Dagger component with the dynamic-management view passed at
 * construction and DynamicManagementModel bound as the contract model; no adapter is supplied
 * here.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.DynamicManagementContract
import com.zenvevel.safe.mvp.model.DynamicManagementModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class DynamicManagementModule(private val view: DynamicManagementContract.View){

    @FragmentScope
    @Provides
    fun provideDynamicManagementView():DynamicManagementContract.View{
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideDynamicManagementModel(model : DynamicManagementModel):DynamicManagementContract.Model{
        return model
    }
}
