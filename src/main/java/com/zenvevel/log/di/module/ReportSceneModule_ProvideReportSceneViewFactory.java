/*
 * Turns ReportSceneModule.provideReportSceneView into a Factory whose get() returns the module's
 * view for each request, using only the module stored at construction.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ReportSceneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportSceneModule_ProvideReportSceneViewFactory implements Factory<ReportSceneContract.View> {
  private final ReportSceneModule module;

  public ReportSceneModule_ProvideReportSceneViewFactory(ReportSceneModule module) {
    this.module = module;
  }

  @Override
  public ReportSceneContract.View get() {
    return provideReportSceneView(module);
  }

  public static ReportSceneModule_ProvideReportSceneViewFactory create(ReportSceneModule module) {
    return new ReportSceneModule_ProvideReportSceneViewFactory(module);
  }

  public static ReportSceneContract.View provideReportSceneView(ReportSceneModule instance) {
    // A null view stops here with a NullPointerException and this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideReportSceneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
