/*
 * Binds the view passed to the constructor and TransferApplyModel, which Dagger builds, to
 * TransferApplyContract's View and Model types, each created once per activity-scoped component.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.TransferApplyContract
import com.zenvevel.person.mvp.model.TransferApplyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class TransferApplyModule(private val view: TransferApplyContract.View) {

    @ActivityScope
    @Provides
    fun provideTransferApplyView(): TransferApplyContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideTransferApplyModel(model: TransferApplyModel): TransferApplyContract.Model {
        return model
    }
}
