/*
 * Supplies IntoStockContract.View by calling provideIntoStockView on the stored IntoStockModule
 * and rejecting null; get() forwards to the static helper of the same name.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.IntoStockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntoStockModule_ProvideIntoStockViewFactory
    implements Factory<IntoStockContract.View> {
  private final IntoStockModule module;

  public IntoStockModule_ProvideIntoStockViewFactory(IntoStockModule module) {
    this.module = module;
  }

  @Override
  public IntoStockContract.View get() {
    // Each call asks the module again; this class keeps no instance of its own.
    return provideIntoStockView(module);
  }

  public static IntoStockModule_ProvideIntoStockViewFactory create(IntoStockModule module) {
    return new IntoStockModule_ProvideIntoStockViewFactory(module);
  }

  public static IntoStockContract.View provideIntoStockView(IntoStockModule instance) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of returning.
    return Preconditions.checkNotNull(
        instance.provideIntoStockView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
