/*
 * Supplies AdapterPerformanceList as a Dagger Factory from CheckByOtherListModule.adapter, calling
 * that module method on each get without caching the result.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.ui.adapter.AdapterPerformanceList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckByOtherListModule_AdapterFactory
    implements Factory<AdapterPerformanceList> {
  private final CheckByOtherListModule module;

  public CheckByOtherListModule_AdapterFactory(CheckByOtherListModule module) {
    this.module = module;
  }

  @Override
  public AdapterPerformanceList get() {
    return adapter(module);
  }

  public static CheckByOtherListModule_AdapterFactory create(CheckByOtherListModule module) {
    return new CheckByOtherListModule_AdapterFactory(module);
  }

  public static AdapterPerformanceList adapter(CheckByOtherListModule instance) {
    // A null adapter from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
