/*
 * Supplies the DetailContract.View binding by calling the module's argument-free provideDetailView
 * on each get(). No additional Provider is needed for this.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.DetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModule_ProvideDetailViewFactory implements Factory<DetailContract.View> {
  private final DetailModule module;

  public DetailModule_ProvideDetailViewFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public DetailContract.View get() {
    return provideDetailView(module);
  }

  public static DetailModule_ProvideDetailViewFactory create(DetailModule module) {
    return new DetailModule_ProvideDetailViewFactory(module);
  }

  public static DetailContract.View provideDetailView(DetailModule module) {
    // A null view from the module is turned into a NullPointerException with this message at this
    // point.
    return Preconditions.checkNotNull(module.provideDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
