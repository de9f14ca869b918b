/*
 * Dagger module binding the view given at construction and DetailModel as DetailContract's Model,
 * each kept once per activity-scoped component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.DetailContract
import com.zenvevel.oa.mvp.model.DetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class DetailModule(private val view: DetailContract.View) {

    @ActivityScope
    @Provides
    fun provideDetailView() = view

    @ActivityScope
    @Provides
    fun provideDetailModel(model: DetailModel): DetailContract.Model = model
}
