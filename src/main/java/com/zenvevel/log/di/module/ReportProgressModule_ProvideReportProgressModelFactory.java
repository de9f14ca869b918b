/*
 * Supplies a ReportProgressContract.Model. get() first obtains a ReportProgressModel from the
 * stored provider, then passes it to ReportProgressModule.provideReportProgressModel and returns
 * the checked result. The module and provider never change after construction, and the class holds
 * no other state.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ReportProgressContract;
import com.zenvevel.log.mvp.model.ReportProgressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportProgressModule_ProvideReportProgressModelFactory implements Factory<ReportProgressContract.Model> {
  private final ReportProgressModule module;

  private final Provider<ReportProgressModel> modelProvider;

  public ReportProgressModule_ProvideReportProgressModelFactory(ReportProgressModule module,
      Provider<ReportProgressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportProgressContract.Model get() {
    return provideReportProgressModel(module, modelProvider.get());
  }

  public static ReportProgressModule_ProvideReportProgressModelFactory create(
      ReportProgressModule module, Provider<ReportProgressModel> modelProvider) {
    return new ReportProgressModule_ProvideReportProgressModelFactory(module, modelProvider);
  }

  public static ReportProgressContract.Model provideReportProgressModel(ReportProgressModule instance,
      ReportProgressModel model) {
    // A null from the module becomes a NullPointerException here. A null model argument is not
    // checked and passes straight to the module.
    return Preconditions.checkNotNull(instance.provideReportProgressModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
