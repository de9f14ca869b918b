/*
 * Supplies CheckByOtherContract.View as a Dagger Factory that calls the module's
 * provideCheckByOtherView on every get and returns the non-null result.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.CheckByOtherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckByOtherModule_ProvideCheckByOtherViewFactory
    implements Factory<CheckByOtherContract.View> {
  private final CheckByOtherModule module;

  public CheckByOtherModule_ProvideCheckByOtherViewFactory(CheckByOtherModule module) {
    this.module = module;
  }

  @Override
  public CheckByOtherContract.View get() {
    // Delegating to the static method means the factory and a direct call share one null-checked
    // path.
    return provideCheckByOtherView(module);
  }

  public static CheckByOtherModule_ProvideCheckByOtherViewFactory create(
      CheckByOtherModule module) {
    return new CheckByOtherModule_ProvideCheckByOtherViewFactory(module);
  }

  public static CheckByOtherContract.View provideCheckByOtherView(CheckByOtherModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCheckByOtherView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
