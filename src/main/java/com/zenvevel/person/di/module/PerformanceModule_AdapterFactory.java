/*
 * Supplies an AdapterPerformance to Dagger by calling adapter() on a PerformanceModule kept from
 * construction; get() forwards to the static adapter method.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.ui.adapter.AdapterPerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceModule_AdapterFactory implements Factory<AdapterPerformance> {
  private final PerformanceModule module;

  public PerformanceModule_AdapterFactory(PerformanceModule module) {
    this.module = module;
  }

  @Override
  public AdapterPerformance get() {
    return adapter(module);
  }

  public static PerformanceModule_AdapterFactory create(PerformanceModule module) {
    return new PerformanceModule_AdapterFactory(module);
  }

  public static AdapterPerformance adapter(PerformanceModule instance) {
    // No caching here: every call reaches the module, and a null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
