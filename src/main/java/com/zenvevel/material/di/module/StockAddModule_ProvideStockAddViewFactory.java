/*
 * Supplies the StockAddContract.View binding. get() forwards to the module's provideStockAddView
 * method each time it is called, with no caching in this factory.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.StockAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockAddModule_ProvideStockAddViewFactory implements Factory<StockAddContract.View> {
  private final StockAddModule module;

  public StockAddModule_ProvideStockAddViewFactory(StockAddModule module) {
    this.module = module;
  }

  @Override
  public StockAddContract.View get() {
    return provideStockAddView(module);
  }

  public static StockAddModule_ProvideStockAddViewFactory create(StockAddModule module) {
    return new StockAddModule_ProvideStockAddViewFactory(module);
  }

  /**
   * Reached from get() or called directly with a module. It rejects a null view with the message
   * below.
   */
  public static StockAddContract.View provideStockAddView(StockAddModule instance) {
    return Preconditions.checkNotNull(instance.provideStockAddView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
