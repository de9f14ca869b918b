/*
 * Supplies an AdapterIntoStock by calling the stored IntoStockModule's adapter method and
 * null-checking the result; get() forwards to the static adapter helper.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.ui.adapter.AdapterIntoStock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntoStockModule_AdapterFactory implements Factory<AdapterIntoStock> {
  private final IntoStockModule module;

  public IntoStockModule_AdapterFactory(IntoStockModule module) {
    this.module = module;
  }

  @Override
  public AdapterIntoStock get() {
    // No caching in this class: each call asks the module again, so one adapter or many depends on
    // the module.
    return adapter(module);
  }

  public static IntoStockModule_AdapterFactory create(IntoStockModule module) {
    return new IntoStockModule_AdapterFactory(module);
  }

  public static AdapterIntoStock adapter(IntoStockModule instance) {
    // A null adapter from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
