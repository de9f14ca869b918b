/*
 * Supplies AdapterSecurityDrill by calling SecurityDrillModule.provideAdapterSecurityDrill on each
 * get() and rejecting a null result through Preconditions.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.ui.adapter.AdapterSecurityDrill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityDrillModule_ProvideAdapterSecurityDrillFactory implements Factory<AdapterSecurityDrill> {
  private final SecurityDrillModule module;

  public SecurityDrillModule_ProvideAdapterSecurityDrillFactory(SecurityDrillModule module) {
    this.module = module;
  }

  @Override
  public AdapterSecurityDrill get() {
    return provideAdapterSecurityDrill(module);
  }

  public static SecurityDrillModule_ProvideAdapterSecurityDrillFactory create(
      SecurityDrillModule module) {
    return new SecurityDrillModule_ProvideAdapterSecurityDrillFactory(module);
  }

  /**
   * Static, so the provision step can run with only a module at hand; it adds nothing beyond the
   * null check on the module's return value.
   */
  public static AdapterSecurityDrill provideAdapterSecurityDrill(SecurityDrillModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapterSecurityDrill(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
