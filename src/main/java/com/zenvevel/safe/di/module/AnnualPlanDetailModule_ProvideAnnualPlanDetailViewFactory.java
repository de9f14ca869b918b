/*
 * Supplies the AnnualPlanDetailContract.View bound by AnnualPlanDetailModule. get() delegates to a
 * static method that asks the module for the view and refuses null.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.AnnualPlanDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnualPlanDetailModule_ProvideAnnualPlanDetailViewFactory implements Factory<AnnualPlanDetailContract.View> {
  /**
   * Held for the factory's lifetime, and every get() asks this same module instance again.
   */
  private final AnnualPlanDetailModule module;

  public AnnualPlanDetailModule_ProvideAnnualPlanDetailViewFactory(AnnualPlanDetailModule module) {
    this.module = module;
  }

  @Override
  public AnnualPlanDetailContract.View get() {
    return provideAnnualPlanDetailView(module);
  }

  public static AnnualPlanDetailModule_ProvideAnnualPlanDetailViewFactory create(
      AnnualPlanDetailModule module) {
    return new AnnualPlanDetailModule_ProvideAnnualPlanDetailViewFactory(module);
  }

  public static AnnualPlanDetailContract.View provideAnnualPlanDetailView(
      AnnualPlanDetailModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnnualPlanDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
