/*
 * Supplies CheckSelfContract.View as a Dagger Factory that calls the module's provideCheckSelfView
 * on every get and returns the result only if it is non-null.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.CheckSelfContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckSelfModule_ProvideCheckSelfViewFactory
    implements Factory<CheckSelfContract.View> {
  private final CheckSelfModule module;

  public CheckSelfModule_ProvideCheckSelfViewFactory(CheckSelfModule module) {
    this.module = module;
  }

  @Override
  public CheckSelfContract.View get() {
    return provideCheckSelfView(module);
  }

  public static CheckSelfModule_ProvideCheckSelfViewFactory create(CheckSelfModule module) {
    return new CheckSelfModule_ProvideCheckSelfViewFactory(module);
  }

  public static CheckSelfContract.View provideCheckSelfView(CheckSelfModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideCheckSelfView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
