/*
 * Wraps a PlanModule so its provideAdapterPlan method can be called through the Factory interface,
 * yielding the module's result on each get() call.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.ui.adapter.AdapterPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanModule_ProvideAdapterPlanFactory implements Factory<AdapterPlan> {
  private final PlanModule module;

  public PlanModule_ProvideAdapterPlanFactory(PlanModule module) {
    this.module = module;
  }

  @Override
  public AdapterPlan get() {
    return provideAdapterPlan(module);
  }

  public static PlanModule_ProvideAdapterPlanFactory create(PlanModule module) {
    return new PlanModule_ProvideAdapterPlanFactory(module);
  }

  public static AdapterPlan provideAdapterPlan(PlanModule instance) {
    // A null return from the module fails here with a NullPointerException carrying this message,
    // instead of reaching the injected field.
    return Preconditions.checkNotNull(instance.provideAdapterPlan(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
