/*
 * Hands out the AdapterStock produced by StockModule.adapter(), invoking that method anew on each
 * get().
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.ui.adapter.AdapterStock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockModule_AdapterFactory implements Factory<AdapterStock> {
  private final StockModule module;

  public StockModule_AdapterFactory(StockModule module) {
    this.module = module;
  }

  @Override
  public AdapterStock get() {
    return adapter(module);
  }

  public static StockModule_AdapterFactory create(StockModule module) {
    return new StockModule_AdapterFactory(module);
  }

  /**
   * Shared by get() and direct callers. A null adapter fails with the message below.
   */
  public static AdapterStock adapter(StockModule instance) {
    return Preconditions.checkNotNull(instance.adapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
