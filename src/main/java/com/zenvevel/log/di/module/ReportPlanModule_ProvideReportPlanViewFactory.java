/*
 * Wraps a ReportPlanModule so that get() returns its provideReportPlanView result. The class
 * stores nothing but the module and keeps no cached view.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ReportPlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportPlanModule_ProvideReportPlanViewFactory implements Factory<ReportPlanContract.View> {
  private final ReportPlanModule module;

  public ReportPlanModule_ProvideReportPlanViewFactory(ReportPlanModule module) {
    this.module = module;
  }

  @Override
  public ReportPlanContract.View get() {
    // Routing through the static helper gives both call paths the same null check.
    return provideReportPlanView(module);
  }

  public static ReportPlanModule_ProvideReportPlanViewFactory create(ReportPlanModule module) {
    return new ReportPlanModule_ProvideReportPlanViewFactory(module);
  }

  public static ReportPlanContract.View provideReportPlanView(ReportPlanModule instance) {
    // Any null from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideReportPlanView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
