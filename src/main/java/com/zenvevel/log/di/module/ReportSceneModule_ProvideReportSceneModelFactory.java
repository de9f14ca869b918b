/*
 * Provides a ReportSceneContract.Model by taking a ReportSceneModel from the provider and passing
 * it to ReportSceneModule.provideReportSceneModel. Nothing is cached, so every get() asks both the
 * provider and the module again.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ReportSceneContract;
import com.zenvevel.log.mvp.model.ReportSceneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportSceneModule_ProvideReportSceneModelFactory implements Factory<ReportSceneContract.Model> {
  private final ReportSceneModule module;

  private final Provider<ReportSceneModel> modelProvider;

  public ReportSceneModule_ProvideReportSceneModelFactory(ReportSceneModule module,
      Provider<ReportSceneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportSceneContract.Model get() {
    // The provider call is made inside get() rather than in the constructor, so no model is
    // requested until a value is needed.
    return provideReportSceneModel(module, modelProvider.get());
  }

  public static ReportSceneModule_ProvideReportSceneModelFactory create(ReportSceneModule module,
      Provider<ReportSceneModel> modelProvider) {
    return new ReportSceneModule_ProvideReportSceneModelFactory(module, modelProvider);
  }

  public static ReportSceneContract.Model provideReportSceneModel(ReportSceneModule instance,
      ReportSceneModel model) {
    return Preconditions.checkNotNull(instance.provideReportSceneModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
