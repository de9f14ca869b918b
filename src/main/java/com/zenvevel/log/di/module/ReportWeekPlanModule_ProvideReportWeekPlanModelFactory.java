/*
 * Produces a ReportWeekPlanContract.Model from a ReportWeekPlanModel: the provider yields the
 * concrete model, the module's provideReportWeekPlanModel converts it, and the static helper
 * checks the result. create and the constructor both just store the module and provider, so no
 * work happens until get().
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ReportWeekPlanContract;
import com.zenvevel.log.mvp.model.ReportWeekPlanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportWeekPlanModule_ProvideReportWeekPlanModelFactory implements Factory<ReportWeekPlanContract.Model> {
  private final ReportWeekPlanModule module;

  private final Provider<ReportWeekPlanModel> modelProvider;

  public ReportWeekPlanModule_ProvideReportWeekPlanModelFactory(ReportWeekPlanModule module,
      Provider<ReportWeekPlanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportWeekPlanContract.Model get() {
    return provideReportWeekPlanModel(module, modelProvider.get());
  }

  public static ReportWeekPlanModule_ProvideReportWeekPlanModelFactory create(
      ReportWeekPlanModule module, Provider<ReportWeekPlanModel> modelProvider) {
    return new ReportWeekPlanModule_ProvideReportWeekPlanModelFactory(module, modelProvider);
  }

  public static ReportWeekPlanContract.Model provideReportWeekPlanModel(ReportWeekPlanModule instance,
      ReportWeekPlanModel model) {
    // Calling this helper directly bypasses the provider but keeps the null check, which throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideReportWeekPlanModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
