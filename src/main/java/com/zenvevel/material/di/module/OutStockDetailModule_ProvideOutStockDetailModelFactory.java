/*
 * Supplies the OutStockDetailContract.Model binding. Each get() pulls an OutStockDetailModel from
 * the injected provider and passes it to the module's provideOutStockDetailModel method. It
 * returns whatever that method yields once it is checked to be non-null.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.OutStockDetailContract;
import com.zenvevel.material.mvp.model.OutStockDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutStockDetailModule_ProvideOutStockDetailModelFactory implements Factory<OutStockDetailContract.Model> {
  private final OutStockDetailModule module;

  /**
   * Asked once per get() call. Whether that yields a new or a shared instance depends on the
   * provider passed in.
   */
  private final Provider<OutStockDetailModel> modelProvider;

  public OutStockDetailModule_ProvideOutStockDetailModelFactory(OutStockDetailModule module,
      Provider<OutStockDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OutStockDetailContract.Model get() {
    return provideOutStockDetailModel(module, modelProvider.get());
  }

  public static OutStockDetailModule_ProvideOutStockDetailModelFactory create(
      OutStockDetailModule module, Provider<OutStockDetailModel> modelProvider) {
    return new OutStockDetailModule_ProvideOutStockDetailModelFactory(module, modelProvider);
  }

  /**
   * Static, so callers holding a module and a model can skip the factory. A null result fails here
   * with the message below instead of reaching the injection site.
   */
  public static OutStockDetailContract.Model provideOutStockDetailModel(
      OutStockDetailModule instance, OutStockDetailModel model) {
    return Preconditions.checkNotNull(instance.provideOutStockDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
