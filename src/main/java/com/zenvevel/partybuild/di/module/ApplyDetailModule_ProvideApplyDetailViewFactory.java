/*
 * Supplies the ApplyDetailContract.View that ApplyDetailModule returns. get() and the static
 * provideApplyDetailView run through the same code, so every path to the view applies one null
 * check.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.ApplyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyDetailModule_ProvideApplyDetailViewFactory implements Factory<ApplyDetailContract.View> {
  private final ApplyDetailModule module;

  public ApplyDetailModule_ProvideApplyDetailViewFactory(ApplyDetailModule module) {
    this.module = module;
  }

  @Override
  public ApplyDetailContract.View get() {
    return provideApplyDetailView(module);
  }

  /**
   * Gives the same result as the constructor; a caller can use either one.
   */
  public static ApplyDetailModule_ProvideApplyDetailViewFactory create(ApplyDetailModule module) {
    return new ApplyDetailModule_ProvideApplyDetailViewFactory(module);
  }

  public static ApplyDetailContract.View provideApplyDetailView(ApplyDetailModule instance) {
    // A null view from the module becomes a NullPointerException carrying this message instead of
    // a null dependency.
    return Preconditions.checkNotNull(instance.provideApplyDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
