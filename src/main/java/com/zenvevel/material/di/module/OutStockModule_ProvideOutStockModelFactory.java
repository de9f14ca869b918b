/*
 * Supplies the OutStockContract.Model binding. get() first obtains an OutStockModel from
 * modelProvider, then passes it to the module's provideOutStockModel method. It returns that
 * result after a non-null check.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.OutStockContract;
import com.zenvevel.material.mvp.model.OutStockModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutStockModule_ProvideOutStockModelFactory implements Factory<OutStockContract.Model> {
  private final OutStockModule module;

  /**
   * Queried once per get(), before the module method runs, so a failure in building the model
   * surfaces before the module is called.
   */
  private final Provider<OutStockModel> modelProvider;

  public OutStockModule_ProvideOutStockModelFactory(OutStockModule module,
      Provider<OutStockModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OutStockContract.Model get() {
    return provideOutStockModel(module, modelProvider.get());
  }

  public static OutStockModule_ProvideOutStockModelFactory create(OutStockModule module,
      Provider<OutStockModel> modelProvider) {
    return new OutStockModule_ProvideOutStockModelFactory(module, modelProvider);
  }

  /**
   * Fails with the message below if the module returns null.
   */
  public static OutStockContract.Model provideOutStockModel(OutStockModule instance,
      OutStockModel model) {
    return Preconditions.checkNotNull(instance.provideOutStockModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
