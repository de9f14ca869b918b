/*
 * Supplies the StockAddContract.Model binding. Each get() takes a StockAddModel from the injected
 * provider and hands it to the module's provideStockAddModel method. It returns that method's
 * result after checking it is not null.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.StockAddContract;
import com.zenvevel.material.mvp.model.StockAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockAddModule_ProvideStockAddModelFactory implements Factory<StockAddContract.Model> {
  private final StockAddModule module;

  /**
   * Called on every get(). The factory itself holds no model, so instance reuse is decided by this
   * provider.
   */
  private final Provider<StockAddModel> modelProvider;

  public StockAddModule_ProvideStockAddModelFactory(StockAddModule module,
      Provider<StockAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StockAddContract.Model get() {
    return provideStockAddModel(module, modelProvider.get());
  }

  public static StockAddModule_ProvideStockAddModelFactory create(StockAddModule module,
      Provider<StockAddModel> modelProvider) {
    return new StockAddModule_ProvideStockAddModelFactory(module, modelProvider);
  }

  /**
   * A null from the module stops here with the message below.
   */
  public static StockAddContract.Model provideStockAddModel(StockAddModule instance,
      StockAddModel model) {
    return Preconditions.checkNotNull(instance.provideStockAddModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
