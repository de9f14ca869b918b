/*
 * Supplies AdapterAttendance as a Dagger Factory from the module's provideAdapterAttendance,
 * calling it again on each get with no caching in this class.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.ui.adapter.AdapterAttendance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaborModule_ProvideAdapterAttendanceFactory
    implements Factory<AdapterAttendance> {
  private final LaborModule module;

  public LaborModule_ProvideAdapterAttendanceFactory(LaborModule module) {
    this.module = module;
  }

  @Override
  public AdapterAttendance get() {
    return provideAdapterAttendance(module);
  }

  public static LaborModule_ProvideAdapterAttendanceFactory create(LaborModule module) {
    return new LaborModule_ProvideAdapterAttendanceFactory(module);
  }

  public static AdapterAttendance provideAdapterAttendance(LaborModule instance) {
    // A null adapter from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideAdapterAttendance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
