/*
 * Supplies PublicityContract.View by calling PublicityModule.providePublicityView on every get()
 * and rejecting a null result.
 */
package com.zenvevel.oam.di.module;

import com.zenvevel.oam.mvp.contract.PublicityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicityModule_ProvidePublicityViewFactory implements Factory<PublicityContract.View> {
  private final PublicityModule module;

  public PublicityModule_ProvidePublicityViewFactory(PublicityModule module) {
    this.module = module;
  }

  @Override
  public PublicityContract.View get() {
    return providePublicityView(module);
  }

  /**
   * Builds the same factory as the constructor. The factory keeps only the module, since this
   * binding has no other dependencies.
   */
  public static PublicityModule_ProvidePublicityViewFactory create(PublicityModule module) {
    return new PublicityModule_ProvidePublicityViewFactory(module);
  }

  public static PublicityContract.View providePublicityView(PublicityModule module) {
    return Preconditions.checkNotNull(module.providePublicityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
