/*
 * Supplies CheckByOtherListContract.View as a Dagger Factory; each get forwards to the module's
 * provideCheckByOtherListView and returns its non-null result.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.CheckByOtherListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckByOtherListModule_ProvideCheckByOtherListViewFactory
    implements Factory<CheckByOtherListContract.View> {
  private final CheckByOtherListModule module;

  public CheckByOtherListModule_ProvideCheckByOtherListViewFactory(
      CheckByOtherListModule module) {
    this.module = module;
  }

  @Override
  public CheckByOtherListContract.View get() {
    return provideCheckByOtherListView(module);
  }

  /**
   * create and the public constructor build the same factory around one module instance.
   */
  public static CheckByOtherListModule_ProvideCheckByOtherListViewFactory create(
      CheckByOtherListModule module) {
    return new CheckByOtherListModule_ProvideCheckByOtherListViewFactory(module);
  }

  public static CheckByOtherListContract.View provideCheckByOtherListView(
      CheckByOtherListModule instance) {
    // A null view from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideCheckByOtherListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
