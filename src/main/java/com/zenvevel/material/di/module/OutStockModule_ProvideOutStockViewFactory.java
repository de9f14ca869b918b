/*
 * Supplies the OutStockContract.View binding by delegating each get() to the module's
 * provideOutStockView method, keeping no state beyond the module reference.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.OutStockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutStockModule_ProvideOutStockViewFactory implements Factory<OutStockContract.View> {
  private final OutStockModule module;

  public OutStockModule_ProvideOutStockViewFactory(OutStockModule module) {
    this.module = module;
  }

  @Override
  public OutStockContract.View get() {
    return provideOutStockView(module);
  }

  public static OutStockModule_ProvideOutStockViewFactory create(OutStockModule module) {
    return new OutStockModule_ProvideOutStockViewFactory(module);
  }

  /**
   * Static, so it can be called without a factory instance. A null view fails here with the
   * message below.
   */
  public static OutStockContract.View provideOutStockView(OutStockModule instance) {
    return Preconditions.checkNotNull(instance.provideOutStockView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
