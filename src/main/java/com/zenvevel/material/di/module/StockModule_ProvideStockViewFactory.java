/*
 * Supplies the StockContract.View binding by forwarding each get() to the module's
 * provideStockView method. The factory keeps only the module reference.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.StockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockModule_ProvideStockViewFactory implements Factory<StockContract.View> {
  private final StockModule module;

  public StockModule_ProvideStockViewFactory(StockModule module) {
    this.module = module;
  }

  @Override
  public StockContract.View get() {
    return provideStockView(module);
  }

  public static StockModule_ProvideStockViewFactory create(StockModule module) {
    return new StockModule_ProvideStockViewFactory(module);
  }

  /**
   * Usable without a factory instance. A null view fails with the message below.
   */
  public static StockContract.View provideStockView(StockModule instance) {
    return Preconditions.checkNotNull(instance.provideStockView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
