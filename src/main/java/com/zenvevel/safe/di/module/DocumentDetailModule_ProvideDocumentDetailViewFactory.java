/*
 * Supplies DocumentDetailContract.View. get() calls the static provideDocumentDetailView, which
 * asks DocumentDetailModule for the view and throws on null.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.DocumentDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentDetailModule_ProvideDocumentDetailViewFactory implements Factory<DocumentDetailContract.View> {
  /**
   * Module held for the factory's lifetime and asked again on each get().
   */
  private final DocumentDetailModule module;

  public DocumentDetailModule_ProvideDocumentDetailViewFactory(DocumentDetailModule module) {
    this.module = module;
  }

  @Override
  public DocumentDetailContract.View get() {
    return provideDocumentDetailView(module);
  }

  public static DocumentDetailModule_ProvideDocumentDetailViewFactory create(
      DocumentDetailModule module) {
    return new DocumentDetailModule_ProvideDocumentDetailViewFactory(module);
  }

  public static DocumentDetailContract.View provideDocumentDetailView(DocumentDetailModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDocumentDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
