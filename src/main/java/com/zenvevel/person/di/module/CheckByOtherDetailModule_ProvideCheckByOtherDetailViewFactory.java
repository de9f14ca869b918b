/*
 * Supplies CheckByOtherDetailContract.View as a Dagger Factory by calling the module's
 * provideCheckByOtherDetailView on every get; this class caches nothing.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.CheckByOtherDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckByOtherDetailModule_ProvideCheckByOtherDetailViewFactory
    implements Factory<CheckByOtherDetailContract.View> {
  private final CheckByOtherDetailModule module;

  public CheckByOtherDetailModule_ProvideCheckByOtherDetailViewFactory(
      CheckByOtherDetailModule module) {
    this.module = module;
  }

  @Override
  public CheckByOtherDetailContract.View get() {
    // The static method does the work, so it can also be called directly with a module without
    // going through a factory instance.
    return provideCheckByOtherDetailView(module);
  }

  public static CheckByOtherDetailModule_ProvideCheckByOtherDetailViewFactory create(
      CheckByOtherDetailModule module) {
    return new CheckByOtherDetailModule_ProvideCheckByOtherDetailViewFactory(module);
  }

  public static CheckByOtherDetailContract.View provideCheckByOtherDetailView(
      CheckByOtherDetailModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideCheckByOtherDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
