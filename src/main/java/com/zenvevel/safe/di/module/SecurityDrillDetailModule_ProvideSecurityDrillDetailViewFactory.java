/*
 * Supplies SecurityDrillDetailContract.View by delegating every get() to the module's
 * provideSecurityDrillDetailView, which needs no other dependency.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.SecurityDrillDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityDrillDetailModule_ProvideSecurityDrillDetailViewFactory implements Factory<SecurityDrillDetailContract.View> {
  /**
   * Fixed at construction, so the same module instance serves every call.
   */
  private final SecurityDrillDetailModule module;

  public SecurityDrillDetailModule_ProvideSecurityDrillDetailViewFactory(
      SecurityDrillDetailModule module) {
    this.module = module;
  }

  @Override
  public SecurityDrillDetailContract.View get() {
    return provideSecurityDrillDetailView(module);
  }

  public static SecurityDrillDetailModule_ProvideSecurityDrillDetailViewFactory create(
      SecurityDrillDetailModule module) {
    return new SecurityDrillDetailModule_ProvideSecurityDrillDetailViewFactory(module);
  }

  public static SecurityDrillDetailContract.View provideSecurityDrillDetailView(
      SecurityDrillDetailModule instance) {
    // The view comes straight from the module instance passed in; a null return is turned into a
    // NullPointerException with this message rather than being handed on.
    return Preconditions.checkNotNull(instance.provideSecurityDrillDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
