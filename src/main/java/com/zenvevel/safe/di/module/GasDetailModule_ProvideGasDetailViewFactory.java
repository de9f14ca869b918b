/*
 * Supplies GasDetailContract.View. get() forwards to the static provideGasDetailView, which asks
 * GasDetailModule for the view and refuses null.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.GasDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GasDetailModule_ProvideGasDetailViewFactory implements Factory<GasDetailContract.View> {
  private final GasDetailModule module;

  public GasDetailModule_ProvideGasDetailViewFactory(GasDetailModule module) {
    this.module = module;
  }

  @Override
  public GasDetailContract.View get() {
    // Each call reaches the module anew.
    return provideGasDetailView(module);
  }

  public static GasDetailModule_ProvideGasDetailViewFactory create(GasDetailModule module) {
    return new GasDetailModule_ProvideGasDetailViewFactory(module);
  }

  public static GasDetailContract.View provideGasDetailView(GasDetailModule instance) {
    // A null view raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGasDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
