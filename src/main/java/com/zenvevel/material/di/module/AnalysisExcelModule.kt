/*
 * Supplies a Dagger component with the AnalysisExcelContract view passed to the constructor, the
 * contract model backed by an injected AnalysisExcelModel, and an AdapterMaterialExcel, with each
 * binding cached for the life of the activity-scoped component.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.AnalysisExcelContract
import com.zenvevel.material.mvp.model.AnalysisExcelModel
import com.zenvevel.material.mvp.ui.adapter.AdapterMaterialExcel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    AnalysisExcelModule
 *
 */
@Module
class AnalysisExcelModule(private val view: AnalysisExcelContract.View) {

    @ActivityScope
    @Provides
    fun provideAnalysisExcelView(): AnalysisExcelContract.View {
        return this.view
    }


    @ActivityScope
    @Provides
    fun provideAnalysisExcelModel(model: AnalysisExcelModel): AnalysisExcelContract.Model {
        return model
    }

    /**
     * The return type is inferred as AdapterMaterialExcel, so that is the key Dagger injects
     * under, and one instance is shared within a component.
     */
    @ActivityScope
    @Provides
    fun adapter() = AdapterMaterialExcel()
}
