/*
 * Supplies LaborAttendanceDetailContract.View as a Dagger Factory. Each get forwards to the
 * module's provideLaborAttendanceDetailView and returns its non-null result without storing it.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.LaborAttendanceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaborAttendanceDetailModule_ProvideLaborAttendanceDetailViewFactory
    implements Factory<LaborAttendanceDetailContract.View> {
  private final LaborAttendanceDetailModule module;

  public LaborAttendanceDetailModule_ProvideLaborAttendanceDetailViewFactory(
      LaborAttendanceDetailModule module) {
    this.module = module;
  }

  @Override
  public LaborAttendanceDetailContract.View get() {
    return provideLaborAttendanceDetailView(module);
  }

  /**
   * Builds the same factory the public constructor does, wrapping the given module.
   */
  public static LaborAttendanceDetailModule_ProvideLaborAttendanceDetailViewFactory create(
      LaborAttendanceDetailModule module) {
    return new LaborAttendanceDetailModule_ProvideLaborAttendanceDetailViewFactory(module);
  }

  public static LaborAttendanceDetailContract.View provideLaborAttendanceDetailView(
      LaborAttendanceDetailModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLaborAttendanceDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
