/*
 * Supplies the StockDetailContract.Model binding. get() obtains a StockDetailModel from
 * modelProvider and passes it to the module's provideStockDetailModel method. The returned value
 * must be non-null.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.StockDetailContract;
import com.zenvevel.material.mvp.model.StockDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockDetailModule_ProvideStockDetailModelFactory implements Factory<StockDetailContract.Model> {
  private final StockDetailModule module;

  /**
   * Queried on each get() call rather than once at construction, so the factory does not pin a
   * single model.
   */
  private final Provider<StockDetailModel> modelProvider;

  public StockDetailModule_ProvideStockDetailModelFactory(StockDetailModule module,
      Provider<StockDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StockDetailContract.Model get() {
    return provideStockDetailModel(module, modelProvider.get());
  }

  public static StockDetailModule_ProvideStockDetailModelFactory create(StockDetailModule module,
      Provider<StockDetailModel> modelProvider) {
    return new StockDetailModule_ProvideStockDetailModelFactory(module, modelProvider);
  }

  /**
   * Static form of the provision, shared with get(). A null result fails with the message below.
   */
  public static StockDetailContract.Model provideStockDetailModel(StockDetailModule instance,
      StockDetailModel model) {
    return Preconditions.checkNotNull(instance.provideStockDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
