/*
 * Hands out the AdapterOutStock produced by OutStockModule.adapter(), calling that method again on
 * each get() with no caching of its own.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.ui.adapter.AdapterOutStock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutStockModule_AdapterFactory implements Factory<AdapterOutStock> {
  private final OutStockModule module;

  public OutStockModule_AdapterFactory(OutStockModule module) {
    this.module = module;
  }

  @Override
  public AdapterOutStock get() {
    return adapter(module);
  }

  public static OutStockModule_AdapterFactory create(OutStockModule module) {
    return new OutStockModule_AdapterFactory(module);
  }

  /**
   * Shared by get() and any direct callers. It rejects a null adapter with the message below.
   */
  public static AdapterOutStock adapter(OutStockModule instance) {
    return Preconditions.checkNotNull(instance.adapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
