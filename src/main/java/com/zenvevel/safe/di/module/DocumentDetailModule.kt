/*
 * Wires a document detail screen for Dagger: the view given to the constructor,
 * DocumentDetailModel exposed as the contract model, and a file-list adapter built with no
 * arguments.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.safe.mvp.contract.DocumentDetailContract
import com.zenvevel.safe.mvp.model.DocumentDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class DocumentDetailModule (private val view: DocumentDetailContract.View){

    @ActivityScope
    @Provides
    fun provideDocumentDetailView(): DocumentDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideDocumentDetailModel(model: DocumentDetailModel): DocumentDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterFileList(): AdapterFileList = AdapterFileList()
}
