/*
 * Supplies AdapterPerformanceList as a Dagger Factory from CheckSelfListModule.adapter. Each get
 * calls the module again, so whether one adapter is reused depends on the module, not on this
 * class.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.ui.adapter.AdapterPerformanceList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckSelfListModule_AdapterFactory
    implements Factory<AdapterPerformanceList> {
  private final CheckSelfListModule module;

  public CheckSelfListModule_AdapterFactory(CheckSelfListModule module) {
    this.module = module;
  }

  @Override
  public AdapterPerformanceList get() {
    return adapter(module);
  }

  public static CheckSelfListModule_AdapterFactory create(CheckSelfListModule module) {
    return new CheckSelfListModule_AdapterFactory(module);
  }

  public static AdapterPerformanceList adapter(CheckSelfListModule instance) {
    // A null adapter makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
