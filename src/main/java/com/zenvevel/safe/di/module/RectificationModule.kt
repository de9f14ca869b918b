/*
 * Supplies an activity-scoped Dagger component with the rectification view, RectificationModel as
 * the contract model, and one AdapterRectification.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.RectificationContract
import com.zenvevel.safe.mvp.model.RectificationModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterRectification
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class RectificationModule(private val view: RectificationContract.View){

    @ActivityScope
    @Provides
    fun provideRectificationView():RectificationContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideRectificationModel(model: RectificationModel):RectificationContract.Model{
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterRectification(): AdapterRectification = AdapterRectification()
}
