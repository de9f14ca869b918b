/*
 * Supplies LaborContract.Model as a Dagger Factory. get obtains a LaborModel from modelProvider,
 * passes it to the module's provideLaborModel, and returns the null-checked result. Each get
 * repeats both calls, since nothing is stored.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.LaborContract;
import com.zenvevel.person.mvp.model.LaborModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaborModule_ProvideLaborModelFactory implements Factory<LaborContract.Model> {
  private final LaborModule module;

  /**
   * This provider is asked for a LaborModel only when get runs, not when the factory is built.
   */
  private final Provider<LaborModel> modelProvider;

  public LaborModule_ProvideLaborModelFactory(LaborModule module, Provider<LaborModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LaborContract.Model get() {
    return provideLaborModel(module, modelProvider.get());
  }

  public static LaborModule_ProvideLaborModelFactory create(LaborModule module, Provider<LaborModel> modelProvider) {
    return new LaborModule_ProvideLaborModelFactory(module, modelProvider);
  }

  public static LaborContract.Model provideLaborModel(LaborModule instance, LaborModel model) {
    // If provideLaborModel returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideLaborModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
