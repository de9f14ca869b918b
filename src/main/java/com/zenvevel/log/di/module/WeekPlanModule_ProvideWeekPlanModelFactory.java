/*
 * Supplies the WeekPlanContract.Model by first obtaining a WeekPlanModel from modelProvider and
 * then passing it to WeekPlanModule.provideWeekPlanModel, which decides what is returned as the
 * contract type. Each get() asks modelProvider again, so whether callers share one model depends
 * on how that provider behaves.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.WeekPlanContract;
import com.zenvevel.log.mvp.model.WeekPlanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeekPlanModule_ProvideWeekPlanModelFactory implements Factory<WeekPlanContract.Model> {
  private final WeekPlanModule module;

  private final Provider<WeekPlanModel> modelProvider;

  public WeekPlanModule_ProvideWeekPlanModelFactory(
      WeekPlanModule module, Provider<WeekPlanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WeekPlanContract.Model get() {
    // The WeekPlanModel is fetched before the module method runs, so a failure while building it
    // surfaces here rather than inside the module.
    return provideWeekPlanModel(module, modelProvider.get());
  }

  public static WeekPlanModule_ProvideWeekPlanModelFactory create(
      WeekPlanModule module, Provider<WeekPlanModel> modelProvider) {
    return new WeekPlanModule_ProvideWeekPlanModelFactory(module, modelProvider);
  }

  public static WeekPlanContract.Model provideWeekPlanModel(
      WeekPlanModule instance, WeekPlanModel model) {
    // A null from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideWeekPlanModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
