/*
 * Returns ConsumeListContract.View from ConsumeListModule.provideConsumeListView each time get()
 * runs; the module is the only input.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.ConsumeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsumeListModule_ProvideConsumeListViewFactory implements Factory<ConsumeListContract.View> {
  private final ConsumeListModule module;

  public ConsumeListModule_ProvideConsumeListViewFactory(ConsumeListModule module) {
    this.module = module;
  }

  @Override
  public ConsumeListContract.View get() {
    return provideConsumeListView(module);
  }

  public static ConsumeListModule_ProvideConsumeListViewFactory create(ConsumeListModule module) {
    return new ConsumeListModule_ProvideConsumeListViewFactory(module);
  }

  public static ConsumeListContract.View provideConsumeListView(ConsumeListModule instance) {
    // A null view fails here as a NullPointerException with this message instead of being handed
    // on to the requester.
    return Preconditions.checkNotNull(
        instance.provideConsumeListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
