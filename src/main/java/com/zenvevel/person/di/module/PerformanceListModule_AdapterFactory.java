/*
 * Supplies AdapterPerformanceList as a Dagger Factory from PerformanceListModule.adapter, calling
 * that method again on each get rather than keeping one adapter here.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.ui.adapter.AdapterPerformanceList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceListModule_AdapterFactory
    implements Factory<AdapterPerformanceList> {
  private final PerformanceListModule module;

  public PerformanceListModule_AdapterFactory(PerformanceListModule module) {
    this.module = module;
  }

  @Override
  public AdapterPerformanceList get() {
    return adapter(module);
  }

  public static PerformanceListModule_AdapterFactory create(PerformanceListModule module) {
    return new PerformanceListModule_AdapterFactory(module);
  }

  public static AdapterPerformanceList adapter(PerformanceListModule instance) {
    // A null adapter makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
