/*
 * Binds MyApplyContract for one activity and supplies its list adapter. The View comes from the
 * constructor, the Model is MyApplyModel, and the AdapterApply is scoped.
 */
package com.zenvevel.oam.di.module

import com.zenvevel.oam.mvp.contract.MyApplyContract
import com.zenvevel.oam.mvp.model.MyApplyModel
import com.zenvevel.oam.mvp.ui.adapter.AdapterApply
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MyApplyModule(private val view: MyApplyContract.View) {

    @ActivityScope
    @Provides
    fun provideMyApplyView(): MyApplyContract.View {
        // Always the constructor's instance.
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMyApplyModel(model: MyApplyModel): MyApplyContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter(): AdapterApply {
        return AdapterApply()
    }
}
