/*
 * Supplies MaterialDetailContract.View by calling provideMaterialDetailView on the stored
 * MaterialDetailModule and rejecting null. get() only forwards to the static helper of the same
 * name.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.MaterialDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialDetailModule_ProvideMaterialDetailViewFactory
    implements Factory<MaterialDetailContract.View> {
  private final MaterialDetailModule module;

  public MaterialDetailModule_ProvideMaterialDetailViewFactory(MaterialDetailModule module) {
    // No null check on the module here; a null one fails only once get() calls through it.
    this.module = module;
  }

  @Override
  public MaterialDetailContract.View get() {
    // Each call asks the module again; whether the view is shared is up to the module.
    return provideMaterialDetailView(module);
  }

  public static MaterialDetailModule_ProvideMaterialDetailViewFactory create(
      MaterialDetailModule module) {
    return new MaterialDetailModule_ProvideMaterialDetailViewFactory(module);
  }

  public static MaterialDetailContract.View provideMaterialDetailView(MaterialDetailModule instance) {
    // A null return from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMaterialDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
