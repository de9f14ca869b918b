/*
 * Provides GasDetailContract.Model. get() obtains a GasDetailModel from modelProvider and passes
 * it to GasDetailModule.provideGasDetailModel through the static helper, which rejects null.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.GasDetailContract;
import com.zenvevel.safe.mvp.model.GasDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GasDetailModule_ProvideGasDetailModelFactory implements Factory<GasDetailContract.Model> {
  private final GasDetailModule module;

  /**
   * Queried on every get(), and the factory does no caching.
   */
  private final Provider<GasDetailModel> modelProvider;

  public GasDetailModule_ProvideGasDetailModelFactory(GasDetailModule module,
      Provider<GasDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GasDetailContract.Model get() {
    return provideGasDetailModel(module, modelProvider.get());
  }

  public static GasDetailModule_ProvideGasDetailModelFactory create(GasDetailModule module,
      Provider<GasDetailModel> modelProvider) {
    return new GasDetailModule_ProvideGasDetailModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance when the module and model are already at hand; a null return
   * throws NullPointerException.
   */
  public static GasDetailContract.Model provideGasDetailModel(GasDetailModule instance,
      GasDetailModel model) {
    return Preconditions.checkNotNull(instance.provideGasDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
