/*
 * Supplies AnnualPlanContract.View. get() forwards to the static provideAnnualPlanView, which asks
 * AnnualPlanModule for the view and throws if it is null.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.AnnualPlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnualPlanModule_ProvideAnnualPlanViewFactory implements Factory<AnnualPlanContract.View> {
  /**
   * The same module instance is consulted on every get().
   */
  private final AnnualPlanModule module;

  public AnnualPlanModule_ProvideAnnualPlanViewFactory(AnnualPlanModule module) {
    this.module = module;
  }

  @Override
  public AnnualPlanContract.View get() {
    return provideAnnualPlanView(module);
  }

  public static AnnualPlanModule_ProvideAnnualPlanViewFactory create(AnnualPlanModule module) {
    return new AnnualPlanModule_ProvideAnnualPlanViewFactory(module);
  }

  public static AnnualPlanContract.View provideAnnualPlanView(AnnualPlanModule instance) {
    // A null view becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAnnualPlanView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
