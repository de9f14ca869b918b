/*
 * Supplies GasContract.View. get() delegates to the static provideGasView, which asks GasModule
 * for the view and refuses null.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.GasContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GasModule_ProvideGasViewFactory implements Factory<GasContract.View> {
  /**
   * The same module instance is consulted on each get().
   */
  private final GasModule module;

  public GasModule_ProvideGasViewFactory(GasModule module) {
    this.module = module;
  }

  @Override
  public GasContract.View get() {
    return provideGasView(module);
  }

  public static GasModule_ProvideGasViewFactory create(GasModule module) {
    return new GasModule_ProvideGasViewFactory(module);
  }

  public static GasContract.View provideGasView(GasModule instance) {
    // A null view raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGasView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
