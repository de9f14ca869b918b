/*
 * Builds ConsumeDetailContract.Model in two steps on each get(): a ConsumeDetailModel is fetched
 * from the provider, then ConsumeDetailModule.provideConsumeDetailModel returns the contract
 * value. The module and provider are set once in the constructor, and a null from the module ends
 * in NullPointerException.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.ConsumeDetailContract;
import com.zenvevel.material.mvp.model.ConsumeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumeDetailModule_ProvideConsumeDetailModelFactory implements Factory<ConsumeDetailContract.Model> {
  private final ConsumeDetailModule module;

  private final Provider<ConsumeDetailModel> modelProvider;

  public ConsumeDetailModule_ProvideConsumeDetailModelFactory(ConsumeDetailModule module,
      Provider<ConsumeDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConsumeDetailContract.Model get() {
    // If modelProvider.get() throws, the module method is not reached.
    return provideConsumeDetailModel(module, modelProvider.get());
  }

  public static ConsumeDetailModule_ProvideConsumeDetailModelFactory create(
      ConsumeDetailModule module, Provider<ConsumeDetailModel> modelProvider) {
    return new ConsumeDetailModule_ProvideConsumeDetailModelFactory(module, modelProvider);
  }

  /**
   * Shared by get() and by any caller holding both a module and a model, so the null check lives
   * in one place.
   */
  public static ConsumeDetailContract.Model provideConsumeDetailModel(ConsumeDetailModule instance,
      ConsumeDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideConsumeDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
