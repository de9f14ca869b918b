/*
 * Yields a ReportPlanContract.Model by asking its provider for a ReportPlanModel and handing that
 * to ReportPlanModule.provideReportPlanModel. Each get() repeats both steps. This class keeps no
 * cache, so any sharing of model objects comes from the provider or the module.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ReportPlanContract;
import com.zenvevel.log.mvp.model.ReportPlanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportPlanModule_ProvideReportPlanModelFactory implements Factory<ReportPlanContract.Model> {
  private final ReportPlanModule module;

  private final Provider<ReportPlanModel> modelProvider;

  public ReportPlanModule_ProvideReportPlanModelFactory(ReportPlanModule module,
      Provider<ReportPlanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportPlanContract.Model get() {
    return provideReportPlanModel(module, modelProvider.get());
  }

  public static ReportPlanModule_ProvideReportPlanModelFactory create(ReportPlanModule module,
      Provider<ReportPlanModel> modelProvider) {
    return new ReportPlanModule_ProvideReportPlanModelFactory(module, modelProvider);
  }

  /**
   * Static so code holding a module and a model can call it directly, and the null check still
   * applies on that path.
   */
  public static ReportPlanContract.Model provideReportPlanModel(ReportPlanModule instance,
      ReportPlanModel model) {
    return Preconditions.checkNotNull(instance.provideReportPlanModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
