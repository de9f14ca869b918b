/*
 * Hands a Dagger component the annual-plan detail view it was built with, binds the contract model
 * to AnnualPlanDetailModel, and supplies one file-list adapter.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.safe.mvp.contract.AnnualPlanDetailContract
import com.zenvevel.safe.mvp.model.AnnualPlanDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class AnnualPlanDetailModule(private val view: AnnualPlanDetailContract.View){

    @ActivityScope
    @Provides
    fun provideAnnualPlanDetailView():AnnualPlanDetailContract.View{
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideAnnualPlanDetailModel(model: AnnualPlanDetailModel):AnnualPlanDetailContract.Model{
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterFileList():AdapterFileList = AdapterFileList()
}
