/*
 * Supplies DynamicManagementContract.View. get() forwards to the static
 * provideDynamicManagementView, which asks DynamicManagementModule for the view and throws if it
 * returns null.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.DynamicManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicManagementModule_ProvideDynamicManagementViewFactory implements Factory<DynamicManagementContract.View> {
  /**
   * The same module instance is consulted on each get(), and nothing is cached here.
   */
  private final DynamicManagementModule module;

  public DynamicManagementModule_ProvideDynamicManagementViewFactory(
      DynamicManagementModule module) {
    this.module = module;
  }

  @Override
  public DynamicManagementContract.View get() {
    return provideDynamicManagementView(module);
  }

  public static DynamicManagementModule_ProvideDynamicManagementViewFactory create(
      DynamicManagementModule module) {
    return new DynamicManagementModule_ProvideDynamicManagementViewFactory(module);
  }

  public static DynamicManagementContract.View provideDynamicManagementView(
      DynamicManagementModule instance) {
    // checkNotNull turns a null view into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDynamicManagementView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
