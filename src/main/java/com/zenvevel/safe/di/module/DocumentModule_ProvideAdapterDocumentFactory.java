/*
 * Supplies DocumentModule's AdapterDocument. get() forwards to the static provideAdapterDocument,
 * which invokes the module and rejects a null result.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.ui.adapter.AdapterDocument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentModule_ProvideAdapterDocumentFactory implements Factory<AdapterDocument> {
  private final DocumentModule module;

  public DocumentModule_ProvideAdapterDocumentFactory(DocumentModule module) {
    this.module = module;
  }

  @Override
  public AdapterDocument get() {
    // Each call reaches the module anew, because this class keeps no instance.
    return provideAdapterDocument(module);
  }

  public static DocumentModule_ProvideAdapterDocumentFactory create(DocumentModule module) {
    return new DocumentModule_ProvideAdapterDocumentFactory(module);
  }

  public static AdapterDocument provideAdapterDocument(DocumentModule instance) {
    // A null adapter triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapterDocument(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
