/*
 * Supplies the WeekPlanContract.View by asking WeekPlanModule.provideWeekPlanView on every get().
 * The instance get() and the static helper share one path, including the null check.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.WeekPlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekPlanModule_ProvideWeekPlanViewFactory implements Factory<WeekPlanContract.View> {
  private final WeekPlanModule module;

  public WeekPlanModule_ProvideWeekPlanViewFactory(WeekPlanModule module) {
    this.module = module;
  }

  @Override
  public WeekPlanContract.View get() {
    return provideWeekPlanView(module);
  }

  public static WeekPlanModule_ProvideWeekPlanViewFactory create(WeekPlanModule module) {
    return new WeekPlanModule_ProvideWeekPlanViewFactory(module);
  }

  public static WeekPlanContract.View provideWeekPlanView(WeekPlanModule instance) {
    // Throws a NullPointerException with this message if the module hands back null for the view.
    return Preconditions.checkNotNull(instance.provideWeekPlanView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
