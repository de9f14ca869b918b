/*
 * Supplies CheckSelfListContract.View as a Dagger Factory, forwarding each get to the module's
 * provideCheckSelfListView with no caching in between.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.CheckSelfListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckSelfListModule_ProvideCheckSelfListViewFactory
    implements Factory<CheckSelfListContract.View> {
  /**
   * Every get call reaches provideCheckSelfListView on this one module instance.
   */
  private final CheckSelfListModule module;

  public CheckSelfListModule_ProvideCheckSelfListViewFactory(CheckSelfListModule module) {
    this.module = module;
  }

  @Override
  public CheckSelfListContract.View get() {
    return provideCheckSelfListView(module);
  }

  public static CheckSelfListModule_ProvideCheckSelfListViewFactory create(
      CheckSelfListModule module) {
    return new CheckSelfListModule_ProvideCheckSelfListViewFactory(module);
  }

  public static CheckSelfListContract.View provideCheckSelfListView(CheckSelfListModule instance) {
    // A null view from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideCheckSelfListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
