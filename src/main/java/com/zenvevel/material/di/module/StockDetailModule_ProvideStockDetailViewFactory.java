/*
 * Supplies the StockDetailContract.View binding by calling the module's provideStockDetailView
 * method on every get(). The module passed to the constructor or to create is the only state.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.StockDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockDetailModule_ProvideStockDetailViewFactory implements Factory<StockDetailContract.View> {
  private final StockDetailModule module;

  public StockDetailModule_ProvideStockDetailViewFactory(StockDetailModule module) {
    this.module = module;
  }

  @Override
  public StockDetailContract.View get() {
    return provideStockDetailView(module);
  }

  public static StockDetailModule_ProvideStockDetailViewFactory create(StockDetailModule module) {
    return new StockDetailModule_ProvideStockDetailViewFactory(module);
  }

  /**
   * Throws with the message below instead of returning a null view.
   */
  public static StockDetailContract.View provideStockDetailView(StockDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideStockDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
