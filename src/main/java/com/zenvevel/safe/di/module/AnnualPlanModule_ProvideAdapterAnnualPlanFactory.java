/*
 * Supplies AnnualPlanModule's AdapterAnnualPlan to Dagger. get() calls the static
 * provideAdapterAnnualPlan, which invokes the module and throws on a null result.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.ui.adapter.AdapterAnnualPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnualPlanModule_ProvideAdapterAnnualPlanFactory implements Factory<AdapterAnnualPlan> {
  private final AnnualPlanModule module;

  public AnnualPlanModule_ProvideAdapterAnnualPlanFactory(AnnualPlanModule module) {
    this.module = module;
  }

  @Override
  public AdapterAnnualPlan get() {
    return provideAdapterAnnualPlan(module);
  }

  /**
   * Static creator equivalent to the constructor, so callers can build the factory from just the
   * module.
   */
  public static AnnualPlanModule_ProvideAdapterAnnualPlanFactory create(AnnualPlanModule module) {
    return new AnnualPlanModule_ProvideAdapterAnnualPlanFactory(module);
  }

  public static AdapterAnnualPlan provideAdapterAnnualPlan(AnnualPlanModule instance) {
    // A null from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapterAnnualPlan(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
