/*
 * Builds the AnnualPlanDetailContract.Model binding. get() pulls an AnnualPlanDetailModel from
 * modelProvider, then passes it to the module's provideAnnualPlanDetailModel through the static
 * helper, which fails on null.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.AnnualPlanDetailContract;
import com.zenvevel.safe.mvp.model.AnnualPlanDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnualPlanDetailModule_ProvideAnnualPlanDetailModelFactory implements Factory<AnnualPlanDetailContract.Model> {
  private final AnnualPlanDetailModule module;

  /**
   * Source of the concrete model, queried once per get(), so whether model instances are shared
   * depends on this provider's own scoping.
   */
  private final Provider<AnnualPlanDetailModel> modelProvider;

  public AnnualPlanDetailModule_ProvideAnnualPlanDetailModelFactory(AnnualPlanDetailModule module,
      Provider<AnnualPlanDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnnualPlanDetailContract.Model get() {
    // The provider is called first, and its result is passed straight in as the module method's
    // argument.
    return provideAnnualPlanDetailModel(module, modelProvider.get());
  }

  public static AnnualPlanDetailModule_ProvideAnnualPlanDetailModelFactory create(
      AnnualPlanDetailModule module, Provider<AnnualPlanDetailModel> modelProvider) {
    return new AnnualPlanDetailModule_ProvideAnnualPlanDetailModelFactory(module, modelProvider);
  }

  public static AnnualPlanDetailContract.Model provideAnnualPlanDetailModel(
      AnnualPlanDetailModule instance, AnnualPlanDetailModel model) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnnualPlanDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
