/*
 * Supplies the StockContract.Model binding. get() fetches a StockModel from modelProvider and
 * passes it to the module's provideStockModel method. It returns the result once checked to be
 * non-null.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.StockContract;
import com.zenvevel.material.mvp.model.StockModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockModule_ProvideStockModelFactory implements Factory<StockContract.Model> {
  private final StockModule module;

  /**
   * Read on every get(), so each call may receive a different StockModel depending on the
   * provider's scope.
   */
  private final Provider<StockModel> modelProvider;

  public StockModule_ProvideStockModelFactory(StockModule module,
      Provider<StockModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StockContract.Model get() {
    return provideStockModel(module, modelProvider.get());
  }

  public static StockModule_ProvideStockModelFactory create(StockModule module,
      Provider<StockModel> modelProvider) {
    return new StockModule_ProvideStockModelFactory(module, modelProvider);
  }

  /**
   * Rejects a null from the module with the message below.
   */
  public static StockContract.Model provideStockModel(StockModule instance, StockModel model) {
    return Preconditions.checkNotNull(instance.provideStockModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
