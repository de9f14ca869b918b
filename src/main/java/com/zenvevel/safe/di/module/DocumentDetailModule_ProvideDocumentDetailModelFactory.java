/*
 * Provides DocumentDetailContract.Model by first fetching a DocumentDetailModel from modelProvider
 * and then letting DocumentDetailModule.provideDocumentDetailModel turn it into the contract type.
 * The static helper refuses a null result.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.DocumentDetailContract;
import com.zenvevel.safe.mvp.model.DocumentDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentDetailModule_ProvideDocumentDetailModelFactory implements Factory<DocumentDetailContract.Model> {
  private final DocumentDetailModule module;

  /**
   * Resolved once per get() call, before the module method runs.
   */
  private final Provider<DocumentDetailModel> modelProvider;

  public DocumentDetailModule_ProvideDocumentDetailModelFactory(DocumentDetailModule module,
      Provider<DocumentDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DocumentDetailContract.Model get() {
    return provideDocumentDetailModel(module, modelProvider.get());
  }

  /**
   * Static creator equivalent to the constructor, taking the module and the model provider.
   */
  public static DocumentDetailModule_ProvideDocumentDetailModelFactory create(
      DocumentDetailModule module, Provider<DocumentDetailModel> modelProvider) {
    return new DocumentDetailModule_ProvideDocumentDetailModelFactory(module, modelProvider);
  }

  public static DocumentDetailContract.Model provideDocumentDetailModel(
      DocumentDetailModule instance, DocumentDetailModel model) {
    // A null from the module throws NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(instance.provideDocumentDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
