/*
 * Supplies an AdapterWeekPlan by delegating to WeekPlanModule.provideAdapterWeekPlan. Both get()
 * and the static helper take the same path, so a null result from the module fails the same way
 * whichever entry is used.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.ui.adapter.AdapterWeekPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekPlanModule_ProvideAdapterWeekPlanFactory implements Factory<AdapterWeekPlan> {
  private final WeekPlanModule module;

  public WeekPlanModule_ProvideAdapterWeekPlanFactory(WeekPlanModule module) {
    this.module = module;
  }

  @Override
  public AdapterWeekPlan get() {
    return provideAdapterWeekPlan(module);
  }

  public static WeekPlanModule_ProvideAdapterWeekPlanFactory create(WeekPlanModule module) {
    return new WeekPlanModule_ProvideAdapterWeekPlanFactory(module);
  }

  public static AdapterWeekPlan provideAdapterWeekPlan(WeekPlanModule instance) {
    // Throws a NullPointerException with this message if the module returns null, so a missing
    // adapter fails here rather than wherever it is later used.
    return Preconditions.checkNotNull(instance.provideAdapterWeekPlan(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
