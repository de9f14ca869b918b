/*
 * Makes ReportProgressModule.provideReportProgressView reachable through the Factory interface.
 * get() forwards to the static helper with the module captured at construction, so both routes
 * apply the same null check.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ReportProgressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportProgressModule_ProvideReportProgressViewFactory implements Factory<ReportProgressContract.View> {
  private final ReportProgressModule module;

  public ReportProgressModule_ProvideReportProgressViewFactory(ReportProgressModule module) {
    this.module = module;
  }

  @Override
  public ReportProgressContract.View get() {
    return provideReportProgressView(module);
  }

  public static ReportProgressModule_ProvideReportProgressViewFactory create(
      ReportProgressModule module) {
    return new ReportProgressModule_ProvideReportProgressViewFactory(module);
  }

  public static ReportProgressContract.View provideReportProgressView(ReportProgressModule instance) {
    // The view must be non-null; otherwise a NullPointerException with this message is thrown
    // before anything receives it.
    return Preconditions.checkNotNull(instance.provideReportProgressView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
