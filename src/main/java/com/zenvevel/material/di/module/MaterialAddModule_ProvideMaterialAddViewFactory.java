/*
 * Supplies MaterialAddContract.View by asking the stored MaterialAddModule through
 * provideMaterialAddView, with a null check; get() forwards to that static method.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.MaterialAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialAddModule_ProvideMaterialAddViewFactory
    implements Factory<MaterialAddContract.View> {
  private final MaterialAddModule module;

  public MaterialAddModule_ProvideMaterialAddViewFactory(MaterialAddModule module) {
    this.module = module;
  }

  @Override
  public MaterialAddContract.View get() {
    // No instance is kept here, so each call reaches the module again.
    return provideMaterialAddView(module);
  }

  public static MaterialAddModule_ProvideMaterialAddViewFactory create(MaterialAddModule module) {
    return new MaterialAddModule_ProvideMaterialAddViewFactory(module);
  }

  public static MaterialAddContract.View provideMaterialAddView(MaterialAddModule instance) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null.
    return Preconditions.checkNotNull(
        instance.provideMaterialAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
