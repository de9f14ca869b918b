/*
 * Dagger factory that supplies RingRaceContract.Model by taking a RingRaceModel from its provider
 * and handing it to the module's provideRingRaceModel. The static helpers build the factory or
 * perform the provision directly with a given module and model.
 */
package com.zenvevel.zt18.di.module;

import com.zenvevel.zt18.mvp.contract.RingRaceContract;
import com.zenvevel.zt18.mvp.model.RingRaceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RingRaceModule_ProvideRingRaceModelFactory implements Factory<RingRaceContract.Model> {
  private final RingRaceModule module;

  private final Provider<RingRaceModel> modelProvider;

  public RingRaceModule_ProvideRingRaceModelFactory(RingRaceModule module,
      Provider<RingRaceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RingRaceContract.Model get() {
    // The provider is queried on every get, so sharing of the model follows that provider's scope;
    // a null from the module throws a NullPointerException.
    return provideRingRaceModel(module, modelProvider.get());
  }

  public static RingRaceModule_ProvideRingRaceModelFactory create(RingRaceModule module,
      Provider<RingRaceModel> modelProvider) {
    return new RingRaceModule_ProvideRingRaceModelFactory(module, modelProvider);
  }

  public static RingRaceContract.Model provideRingRaceModel(RingRaceModule instance,
      RingRaceModel model) {
    return Preconditions.checkNotNull(instance.provideRingRaceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
