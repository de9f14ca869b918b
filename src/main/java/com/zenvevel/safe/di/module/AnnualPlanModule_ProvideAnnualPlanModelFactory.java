/*
 * Provides AnnualPlanContract.Model. Each get() obtains an AnnualPlanModel from modelProvider and
 * passes it to AnnualPlanModule.provideAnnualPlanModel via the static helper, which rejects null.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.AnnualPlanContract;
import com.zenvevel.safe.mvp.model.AnnualPlanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnualPlanModule_ProvideAnnualPlanModelFactory implements Factory<AnnualPlanContract.Model> {
  private final AnnualPlanModule module;

  /**
   * Queried on each get(), and the factory itself caches nothing.
   */
  private final Provider<AnnualPlanModel> modelProvider;

  public AnnualPlanModule_ProvideAnnualPlanModelFactory(AnnualPlanModule module,
      Provider<AnnualPlanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnnualPlanContract.Model get() {
    return provideAnnualPlanModel(module, modelProvider.get());
  }

  public static AnnualPlanModule_ProvideAnnualPlanModelFactory create(AnnualPlanModule module,
      Provider<AnnualPlanModel> modelProvider) {
    return new AnnualPlanModule_ProvideAnnualPlanModelFactory(module, modelProvider);
  }

  /**
   * Static entry point usable without a factory instance when the module and model are already at
   * hand; a null return throws NullPointerException.
   */
  public static AnnualPlanContract.Model provideAnnualPlanModel(AnnualPlanModule instance,
      AnnualPlanModel model) {
    return Preconditions.checkNotNull(instance.provideAnnualPlanModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
