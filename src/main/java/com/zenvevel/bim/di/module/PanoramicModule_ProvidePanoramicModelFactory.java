/*
 * Builds the PanoramicContract.Model binding in two steps. get() first obtains a concrete
 * PanoramicModel from its provider, then passes it to the module's providePanoramicModel and
 * returns that result as the contract type. The static helpers let callers build the factory, or
 * run the provision step alone, without holding an instance.
 */
package com.zenvevel.bim.di.module;

import com.zenvevel.bim.mvp.contract.PanoramicContract;
import com.zenvevel.bim.mvp.model.PanoramicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PanoramicModule_ProvidePanoramicModelFactory implements Factory<PanoramicContract.Model> {
  private final PanoramicModule module;

  private final Provider<PanoramicModel> modelProvider;

  public PanoramicModule_ProvidePanoramicModelFactory(PanoramicModule module,
      Provider<PanoramicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PanoramicContract.Model get() {
    // The model provider is asked again on every get(), so this factory adds no caching of its
    // own.
    return providePanoramicModel(module, modelProvider.get());
  }

  public static PanoramicModule_ProvidePanoramicModelFactory create(PanoramicModule module,
      Provider<PanoramicModel> modelProvider) {
    return new PanoramicModule_ProvidePanoramicModelFactory(module, modelProvider);
  }

  public static PanoramicContract.Model providePanoramicModel(PanoramicModule module,
      PanoramicModel model) {
    // A null from the module is rejected here with a NullPointerException carrying this message,
    // so callers of get() never receive null.
    return Preconditions.checkNotNull(module.providePanoramicModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
