/*
 * Binds the constructor's view and TransferDetailModel, which Dagger must build itself, to
 * TransferDetailContract's View and Model types, cached per activity-scoped component.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.TransferDetailContract
import com.zenvevel.person.mvp.model.TransferDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class TransferDetailModule(private val view: TransferDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideTransferDetailView(): TransferDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideTransferDetailModel(model: TransferDetailModel): TransferDetailContract.Model {
        return model
    }
}
