/*
 * Supplies the OutStockDetailContract.View binding by calling the module's
 * provideOutStockDetailView method on every get(). The factory holds only the module, so any
 * caching of the view is up to that method.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.OutStockDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutStockDetailModule_ProvideOutStockDetailViewFactory implements Factory<OutStockDetailContract.View> {
  private final OutStockDetailModule module;

  public OutStockDetailModule_ProvideOutStockDetailViewFactory(OutStockDetailModule module) {
    this.module = module;
  }

  @Override
  public OutStockDetailContract.View get() {
    return provideOutStockDetailView(module);
  }

  public static OutStockDetailModule_ProvideOutStockDetailViewFactory create(
      OutStockDetailModule module) {
    return new OutStockDetailModule_ProvideOutStockDetailViewFactory(module);
  }

  /**
   * A null from the module is not passed through: checkNotNull fails with the message below.
   */
  public static OutStockDetailContract.View provideOutStockDetailView(
      OutStockDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideOutStockDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
