/*
 * Supplies RaiseDissentContract.Model by taking a concrete RaiseDissentModel from its provider and
 * returning whatever RaiseDissentModule.provideRaiseDissentModel maps it to. The static
 * provideRaiseDissentModel does both the module call and the null check, so get() and direct
 * callers follow one path.
 */
package com.zenvevel.oam.di.module;

import com.zenvevel.oam.mvp.contract.RaiseDissentContract;
import com.zenvevel.oam.mvp.model.RaiseDissentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RaiseDissentModule_ProvideRaiseDissentModelFactory implements Factory<RaiseDissentContract.Model> {
  private final RaiseDissentModule module;

  private final Provider<RaiseDissentModel> modelProvider;

  public RaiseDissentModule_ProvideRaiseDissentModelFactory(RaiseDissentModule module,
      Provider<RaiseDissentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RaiseDissentContract.Model get() {
    return provideRaiseDissentModel(module, modelProvider.get());
  }

  public static RaiseDissentModule_ProvideRaiseDissentModelFactory create(
      RaiseDissentModule module, Provider<RaiseDissentModel> modelProvider) {
    return new RaiseDissentModule_ProvideRaiseDissentModelFactory(module, modelProvider);
  }

  public static RaiseDissentContract.Model provideRaiseDissentModel(RaiseDissentModule module,
      RaiseDissentModel model) {
    // A null from the module raises NullPointerException with this message; a non-null result
    // passes through unchanged.
    return Preconditions.checkNotNull(module.provideRaiseDissentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
