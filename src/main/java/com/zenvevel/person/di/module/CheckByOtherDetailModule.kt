/*
 * Hands Dagger the detail screen's MVP parts: the view passed to the constructor and
 * CheckByOtherDetailModel bound as the contract's Model.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.CheckByOtherDetailContract
import com.zenvevel.person.mvp.model.CheckByOtherDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CheckByOtherDetailModule(private val view: CheckByOtherDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideCheckByOtherDetailView(): CheckByOtherDetailContract.View {
        return this.view
    }

    /**
     * Dagger must be able to build CheckByOtherDetailModel itself, because this method only
     * narrows it to the contract type.
     */
    @ActivityScope
    @Provides
    fun provideCheckByOtherDetailModel(model: CheckByOtherDetailModel): CheckByOtherDetailContract.Model {
        return model
    }
}
