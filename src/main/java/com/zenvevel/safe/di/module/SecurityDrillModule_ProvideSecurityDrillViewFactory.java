/*
 * Supplies SecurityDrillContract.View by delegating each get() to the module's
 * provideSecurityDrillView, failing fast with a NullPointerException if that returns null.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.SecurityDrillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityDrillModule_ProvideSecurityDrillViewFactory implements Factory<SecurityDrillContract.View> {
  private final SecurityDrillModule module;

  public SecurityDrillModule_ProvideSecurityDrillViewFactory(SecurityDrillModule module) {
    this.module = module;
  }

  @Override
  public SecurityDrillContract.View get() {
    // Routes through the static method so both paths share the same null check.
    return provideSecurityDrillView(module);
  }

  /**
   * Wraps the module without checking it; create and the public constructor build identical
   * factories.
   */
  public static SecurityDrillModule_ProvideSecurityDrillViewFactory create(
      SecurityDrillModule module) {
    return new SecurityDrillModule_ProvideSecurityDrillViewFactory(module);
  }

  public static SecurityDrillContract.View provideSecurityDrillView(SecurityDrillModule instance) {
    return Preconditions.checkNotNull(instance.provideSecurityDrillView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
