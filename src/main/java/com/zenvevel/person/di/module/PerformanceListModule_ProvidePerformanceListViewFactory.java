/*
 * Hands Dagger the PerformanceListContract.View by calling a PerformanceListModule held since
 * construction; get() and the static providePerformanceListView share one path, so both enforce
 * the same non-null rule.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.PerformanceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceListModule_ProvidePerformanceListViewFactory implements Factory<PerformanceListContract.View> {
  private final PerformanceListModule module;

  public PerformanceListModule_ProvidePerformanceListViewFactory(PerformanceListModule module) {
    this.module = module;
  }

  @Override
  public PerformanceListContract.View get() {
    return providePerformanceListView(module);
  }

  public static PerformanceListModule_ProvidePerformanceListViewFactory create(
      PerformanceListModule module) {
    return new PerformanceListModule_ProvidePerformanceListViewFactory(module);
  }

  public static PerformanceListContract.View providePerformanceListView(
      PerformanceListModule instance) {
    // Each call asks the module again and caches nothing; a null result throws
    // NullPointerException carrying this message instead of being injected.
    return Preconditions.checkNotNull(
        instance.providePerformanceListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
