/*
 * Supplies DocumentContract.View. get() delegates to the static provideDocumentView, which asks
 * DocumentModule for the view and refuses null.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.DocumentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentModule_ProvideDocumentViewFactory implements Factory<DocumentContract.View> {
  private final DocumentModule module;

  public DocumentModule_ProvideDocumentViewFactory(DocumentModule module) {
    this.module = module;
  }

  @Override
  public DocumentContract.View get() {
    return provideDocumentView(module);
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static DocumentModule_ProvideDocumentViewFactory create(DocumentModule module) {
    return new DocumentModule_ProvideDocumentViewFactory(module);
  }

  public static DocumentContract.View provideDocumentView(DocumentModule instance) {
    // A null view raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDocumentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
