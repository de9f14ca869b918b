/*
 * Exposes ReportWeekPlanModule.provideReportWeekPlanView through the Factory interface. The only
 * state is the module passed in at construction, and each get() asks it again for the view.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ReportWeekPlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportWeekPlanModule_ProvideReportWeekPlanViewFactory implements Factory<ReportWeekPlanContract.View> {
  private final ReportWeekPlanModule module;

  public ReportWeekPlanModule_ProvideReportWeekPlanViewFactory(ReportWeekPlanModule module) {
    this.module = module;
  }

  @Override
  public ReportWeekPlanContract.View get() {
    return provideReportWeekPlanView(module);
  }

  public static ReportWeekPlanModule_ProvideReportWeekPlanViewFactory create(
      ReportWeekPlanModule module) {
    return new ReportWeekPlanModule_ProvideReportWeekPlanViewFactory(module);
  }

  public static ReportWeekPlanContract.View provideReportWeekPlanView(ReportWeekPlanModule instance) {
    // The module may not return null here, since doing so throws NullPointerException with this
    // message, so get() never yields null.
    return Preconditions.checkNotNull(instance.provideReportWeekPlanView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
