/*
 * Supplies RaiseDissentContract.View by passing each get() to
 * RaiseDissentModule.provideRaiseDissentView, holding only the module.
 */
package com.zenvevel.oam.di.module;

import com.zenvevel.oam.mvp.contract.RaiseDissentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RaiseDissentModule_ProvideRaiseDissentViewFactory implements Factory<RaiseDissentContract.View> {
  private final RaiseDissentModule module;

  public RaiseDissentModule_ProvideRaiseDissentViewFactory(RaiseDissentModule module) {
    this.module = module;
  }

  @Override
  public RaiseDissentContract.View get() {
    return provideRaiseDissentView(module);
  }

  public static RaiseDissentModule_ProvideRaiseDissentViewFactory create(
      RaiseDissentModule module) {
    return new RaiseDissentModule_ProvideRaiseDissentViewFactory(module);
  }

  /**
   * Runs the module call and the null check. A null view throws NullPointerException with the
   * given message, so get() never returns null.
   */
  public static RaiseDissentContract.View provideRaiseDissentView(RaiseDissentModule module) {
    return Preconditions.checkNotNull(module.provideRaiseDissentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
