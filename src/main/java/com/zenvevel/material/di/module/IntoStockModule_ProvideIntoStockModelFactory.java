/*
 * Supplies IntoStockContract.Model by passing an IntoStockModel obtained from the stored provider
 * to IntoStockModule.provideIntoStockModel. The constructor and create only store the two inputs;
 * get() resolves the provider, then the static provideIntoStockModel calls the module and fails on
 * a null result.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.IntoStockContract;
import com.zenvevel.material.mvp.model.IntoStockModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntoStockModule_ProvideIntoStockModelFactory
    implements Factory<IntoStockContract.Model> {
  private final IntoStockModule module;

  /**
   * Kept as a provider so the model is built or looked up only when get() runs.
   */
  private final Provider<IntoStockModel> modelProvider;

  public IntoStockModule_ProvideIntoStockModelFactory(
      IntoStockModule module, Provider<IntoStockModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntoStockContract.Model get() {
    // The model is fetched before the module method is called, and both steps repeat on every
    // get().
    return provideIntoStockModel(module, modelProvider.get());
  }

  public static IntoStockModule_ProvideIntoStockModelFactory create(
      IntoStockModule module, Provider<IntoStockModel> modelProvider) {
    return new IntoStockModule_ProvideIntoStockModelFactory(module, modelProvider);
  }

  public static IntoStockContract.Model provideIntoStockModel(
      IntoStockModule instance, IntoStockModel model) {
    // checkNotNull turns a null return from the module into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideIntoStockModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
