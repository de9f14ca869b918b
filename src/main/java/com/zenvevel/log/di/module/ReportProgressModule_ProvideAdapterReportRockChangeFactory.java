/*
 * Lets a ReportProgressModule supply an AdapterReportRockChange through the Factory interface. The
 * module is captured at construction, and each get() call asks it again through the static helper,
 * which can also be called with any module instance.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.ui.adapter.AdapterReportRockChange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportProgressModule_ProvideAdapterReportRockChangeFactory implements Factory<AdapterReportRockChange> {
  private final ReportProgressModule module;

  public ReportProgressModule_ProvideAdapterReportRockChangeFactory(ReportProgressModule module) {
    this.module = module;
  }

  @Override
  public AdapterReportRockChange get() {
    return provideAdapterReportRockChange(module);
  }

  public static ReportProgressModule_ProvideAdapterReportRockChangeFactory create(
      ReportProgressModule module) {
    return new ReportProgressModule_ProvideAdapterReportRockChangeFactory(module);
  }

  public static AdapterReportRockChange provideAdapterReportRockChange(ReportProgressModule instance) {
    // The adapter must be non-null, and a null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideAdapterReportRockChange(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
