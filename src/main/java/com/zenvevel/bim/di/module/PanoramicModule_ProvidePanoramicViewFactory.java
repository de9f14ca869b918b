/*
 * Supplies the PanoramicContract.View by asking the held PanoramicModule for it on every get(); no
 * other inputs are needed, so the factory keeps only the module.
 */
package com.zenvevel.bim.di.module;

import com.zenvevel.bim.mvp.contract.PanoramicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PanoramicModule_ProvidePanoramicViewFactory implements Factory<PanoramicContract.View> {
  private final PanoramicModule module;

  public PanoramicModule_ProvidePanoramicViewFactory(PanoramicModule module) {
    this.module = module;
  }

  @Override
  public PanoramicContract.View get() {
    return providePanoramicView(module);
  }

  public static PanoramicModule_ProvidePanoramicViewFactory create(PanoramicModule module) {
    return new PanoramicModule_ProvidePanoramicViewFactory(module);
  }

  public static PanoramicContract.View providePanoramicView(PanoramicModule module) {
    // The module's result is returned unchanged unless it is null, in which case a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(module.providePanoramicView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
