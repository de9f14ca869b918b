/*
 * Supplies OutStockAddContract.View by calling provideOutStockAddView on the stored
 * OutStockAddModule and rejecting null; get() forwards to the static helper of the same name.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.OutStockAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutStockAddModule_ProvideOutStockAddViewFactory
    implements Factory<OutStockAddContract.View> {
  private final OutStockAddModule module;

  public OutStockAddModule_ProvideOutStockAddViewFactory(OutStockAddModule module) {
    this.module = module;
  }

  @Override
  public OutStockAddContract.View get() {
    // Each call reaches the module again; any sharing of the view is decided there.
    return provideOutStockAddView(module);
  }

  public static OutStockAddModule_ProvideOutStockAddViewFactory create(OutStockAddModule module) {
    return new OutStockAddModule_ProvideOutStockAddViewFactory(module);
  }

  public static OutStockAddContract.View provideOutStockAddView(OutStockAddModule instance) {
    // Throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideOutStockAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
