/*
 * Provides DocumentContract.Model. Each get() fetches a DocumentModel from modelProvider and
 * passes it to DocumentModule.provideDocumentModel through the static helper, which throws on
 * null.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.DocumentContract;
import com.zenvevel.safe.mvp.model.DocumentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentModule_ProvideDocumentModelFactory implements Factory<DocumentContract.Model> {
  private final DocumentModule module;

  /**
   * Called once per get(); any sharing of DocumentModel instances comes from this provider, not
   * from the factory.
   */
  private final Provider<DocumentModel> modelProvider;

  public DocumentModule_ProvideDocumentModelFactory(DocumentModule module,
      Provider<DocumentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DocumentContract.Model get() {
    return provideDocumentModel(module, modelProvider.get());
  }

  public static DocumentModule_ProvideDocumentModelFactory create(DocumentModule module,
      Provider<DocumentModel> modelProvider) {
    return new DocumentModule_ProvideDocumentModelFactory(module, modelProvider);
  }

  public static DocumentContract.Model provideDocumentModel(DocumentModule instance,
      DocumentModel model) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDocumentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
