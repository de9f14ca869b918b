/*
 * Produces a PlanContract.Model by fetching a concrete PlanModel from its provider and passing it
 * to PlanModule.providePlanModel. get() is the only path that touches the provider, and the static
 * providePlanModel lets callers that already hold a PlanModel skip it.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.PlanContract;
import com.zenvevel.log.mvp.model.PlanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanModule_ProvidePlanModelFactory implements Factory<PlanContract.Model> {
  private final PlanModule module;

  private final Provider<PlanModel> modelProvider;

  public PlanModule_ProvidePlanModelFactory(PlanModule module,
      Provider<PlanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanContract.Model get() {
    return providePlanModel(module, modelProvider.get());
  }

  public static PlanModule_ProvidePlanModelFactory create(PlanModule module,
      Provider<PlanModel> modelProvider) {
    return new PlanModule_ProvidePlanModelFactory(module, modelProvider);
  }

  public static PlanContract.Model providePlanModel(PlanModule instance, PlanModel model) {
    // The module's result is checked for null, so a module that returns nothing stops injection
    // with a NullPointerException.
    return Preconditions.checkNotNull(instance.providePlanModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
