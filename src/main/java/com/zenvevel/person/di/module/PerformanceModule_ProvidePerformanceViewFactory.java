/*
 * Supplies PerformanceContract.View by calling providePerformanceView() on the PerformanceModule
 * passed to the constructor; get() and the static method share that single call.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.PerformanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceModule_ProvidePerformanceViewFactory implements Factory<PerformanceContract.View> {
  private final PerformanceModule module;

  public PerformanceModule_ProvidePerformanceViewFactory(PerformanceModule module) {
    this.module = module;
  }

  @Override
  public PerformanceContract.View get() {
    return providePerformanceView(module);
  }

  public static PerformanceModule_ProvidePerformanceViewFactory create(PerformanceModule module) {
    return new PerformanceModule_ProvidePerformanceViewFactory(module);
  }

  public static PerformanceContract.View providePerformanceView(PerformanceModule instance) {
    // A null from the module throws NullPointerException with this message; otherwise the module's
    // reference is returned as is, on every call, with no caching.
    return Preconditions.checkNotNull(
        instance.providePerformanceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
