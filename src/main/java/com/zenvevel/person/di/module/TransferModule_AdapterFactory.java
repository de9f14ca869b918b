/*
 * Supplies an AdapterTransfer to Dagger by calling adapter() on the TransferModule given at
 * construction, through the static adapter method shared with get().
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.ui.adapter.AdapterTransfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferModule_AdapterFactory implements Factory<AdapterTransfer> {
  private final TransferModule module;

  public TransferModule_AdapterFactory(TransferModule module) {
    this.module = module;
  }

  @Override
  public AdapterTransfer get() {
    return adapter(module);
  }

  public static TransferModule_AdapterFactory create(TransferModule module) {
    return new TransferModule_AdapterFactory(module);
  }

  public static AdapterTransfer adapter(TransferModule instance) {
    // Each call goes back to the module; a null return throws NullPointerException instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
