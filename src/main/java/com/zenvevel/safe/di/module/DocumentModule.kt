/*
 * Supplies the document list screen's view, its model under the contract type, and a document
 * adapter, each cached once per activity-scoped component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.DocumentContract
import com.zenvevel.safe.mvp.model.DocumentModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterDocument
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class DocumentModule (private val view: DocumentContract.View){

    @ActivityScope
    @Provides
    fun provideDocumentView(): DocumentContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideDocumentModel(model: DocumentModel):DocumentContract.Model{
        // Returning the injected model lets callers depend on DocumentContract.Model rather than
        // the concrete class.
        return  model
    }

    @ActivityScope
    @Provides
    fun provideAdapterDocument():AdapterDocument = AdapterDocument()
}
