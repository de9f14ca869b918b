/*
 * Supplies OutStockAddContract.Model by passing an OutStockAddModel from the stored provider to
 * OutStockAddModule.provideOutStockAddModel. get() resolves the provider and calls the static
 * provideOutStockAddModel, which makes the module call and rejects a null return; create is a
 * plain wrapper around the constructor.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.OutStockAddContract;
import com.zenvevel.material.mvp.model.OutStockAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutStockAddModule_ProvideOutStockAddModelFactory
    implements Factory<OutStockAddContract.Model> {
  private final OutStockAddModule module;

  /**
   * Resolved only in get(), so creating the factory does not build the model.
   */
  private final Provider<OutStockAddModel> modelProvider;

  public OutStockAddModule_ProvideOutStockAddModelFactory(
      OutStockAddModule module, Provider<OutStockAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OutStockAddContract.Model get() {
    // Both steps repeat on every call, since nothing is cached in this class.
    return provideOutStockAddModel(module, modelProvider.get());
  }

  public static OutStockAddModule_ProvideOutStockAddModelFactory create(
      OutStockAddModule module, Provider<OutStockAddModel> modelProvider) {
    return new OutStockAddModule_ProvideOutStockAddModelFactory(module, modelProvider);
  }

  public static OutStockAddContract.Model provideOutStockAddModel(
      OutStockAddModule instance, OutStockAddModel model) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideOutStockAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
