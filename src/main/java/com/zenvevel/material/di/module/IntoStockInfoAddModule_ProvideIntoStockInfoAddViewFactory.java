/*
 * Supplies IntoStockInfoAddContract.View by calling provideIntoStockInfoAddView on the stored
 * module and rejecting a null result. It takes no other dependencies, so the module alone decides
 * which view is returned.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.IntoStockInfoAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntoStockInfoAddModule_ProvideIntoStockInfoAddViewFactory
    implements Factory<IntoStockInfoAddContract.View> {
  private final IntoStockInfoAddModule module;

  /**
   * The module is stored as given with no null check; a null module fails only when get() calls
   * through it.
   */
  public IntoStockInfoAddModule_ProvideIntoStockInfoAddViewFactory(IntoStockInfoAddModule module) {
    this.module = module;
  }

  @Override
  public IntoStockInfoAddContract.View get() {
    // Delegates to the static method, which repeats the module call on each invocation.
    return provideIntoStockInfoAddView(module);
  }

  public static IntoStockInfoAddModule_ProvideIntoStockInfoAddViewFactory create(
      IntoStockInfoAddModule module) {
    return new IntoStockInfoAddModule_ProvideIntoStockInfoAddViewFactory(module);
  }

  public static IntoStockInfoAddContract.View provideIntoStockInfoAddView(
      IntoStockInfoAddModule instance) {
    // Throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(
        instance.provideIntoStockInfoAddView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
