/*
 * Provides TransferFragment's view from the constructor, TransferModel as TransferContract.Model
 * and an adapter, each created once per fragment-scoped component.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.TransferContract
import com.zenvevel.person.mvp.model.TransferModel
import com.zenvevel.person.mvp.ui.adapter.AdapterTransfer
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class TransferModule(private val view: TransferContract.View) {

    @FragmentScope
    @Provides
    fun provideTransferView(): TransferContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideTransferModel(model: TransferModel): TransferContract.Model {
        return model
    }

    /**
     * Because of the scope, every injection from one component gets this same AdapterTransfer
     * instance.
     */
    @FragmentScope
    @Provides
    fun adapter(): AdapterTransfer {
        return AdapterTransfer()
    }

}
