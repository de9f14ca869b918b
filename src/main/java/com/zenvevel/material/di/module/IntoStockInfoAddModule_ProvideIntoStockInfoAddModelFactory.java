/*
 * Supplies IntoStockInfoAddContract.Model by passing an IntoStockInfoAddModel from the stored
 * provider to the module's provideIntoStockInfoAddModel. The factory keeps only the module and the
 * provider; get() resolves the provider and hands both to the static helper, which calls the
 * module and null-checks its answer. The static helper can also be called directly with an
 * existing module and model.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.IntoStockInfoAddContract;
import com.zenvevel.material.mvp.model.IntoStockInfoAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntoStockInfoAddModule_ProvideIntoStockInfoAddModelFactory
    implements Factory<IntoStockInfoAddContract.Model> {
  private final IntoStockInfoAddModule module;

  /**
   * Resolved lazily inside get(), not at construction, so creating the factory does not build the
   * model.
   */
  private final Provider<IntoStockInfoAddModel> modelProvider;

  public IntoStockInfoAddModule_ProvideIntoStockInfoAddModelFactory(
      IntoStockInfoAddModule module, Provider<IntoStockInfoAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntoStockInfoAddContract.Model get() {
    // A fresh provider lookup happens on each call; any reuse of the same model instance depends
    // on how that provider is scoped.
    return provideIntoStockInfoAddModel(module, modelProvider.get());
  }

  public static IntoStockInfoAddModule_ProvideIntoStockInfoAddModelFactory create(
      IntoStockInfoAddModule module, Provider<IntoStockInfoAddModel> modelProvider) {
    return new IntoStockInfoAddModule_ProvideIntoStockInfoAddModelFactory(module, modelProvider);
  }

  public static IntoStockInfoAddContract.Model provideIntoStockInfoAddModel(
      IntoStockInfoAddModule instance, IntoStockInfoAddModel model) {
    // When the module returns null this throws a NullPointerException with the message below, so
    // no null model is handed on.
    return Preconditions.checkNotNull(
        instance.provideIntoStockInfoAddModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
