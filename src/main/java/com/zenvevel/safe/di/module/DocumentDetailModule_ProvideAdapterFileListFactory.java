/*
 * Supplies the AdapterFileList bound by DocumentDetailModule. get() delegates to the static
 * provideAdapterFileList, which calls the module and rejects a null result.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentDetailModule_ProvideAdapterFileListFactory implements Factory<AdapterFileList> {
  private final DocumentDetailModule module;

  public DocumentDetailModule_ProvideAdapterFileListFactory(DocumentDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    // There is no caching here, so each get() invokes the module's method again.
    return provideAdapterFileList(module);
  }

  public static DocumentDetailModule_ProvideAdapterFileListFactory create(
      DocumentDetailModule module) {
    return new DocumentDetailModule_ProvideAdapterFileListFactory(module);
  }

  public static AdapterFileList provideAdapterFileList(DocumentDetailModule instance) {
    // A null adapter raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapterFileList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
