/*
 * Supplies MaterialOrgContract.View by asking the stored MaterialOrgModule through
 * provideMaterialOrgView, with a null check; get() forwards to that static method.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.MaterialOrgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialOrgModule_ProvideMaterialOrgViewFactory
    implements Factory<MaterialOrgContract.View> {
  private final MaterialOrgModule module;

  public MaterialOrgModule_ProvideMaterialOrgViewFactory(MaterialOrgModule module) {
    this.module = module;
  }

  @Override
  public MaterialOrgContract.View get() {
    // No instance is kept here, so each call goes back to the module.
    return provideMaterialOrgView(module);
  }

  public static MaterialOrgModule_ProvideMaterialOrgViewFactory create(MaterialOrgModule module) {
    return new MaterialOrgModule_ProvideMaterialOrgViewFactory(module);
  }

  public static MaterialOrgContract.View provideMaterialOrgView(MaterialOrgModule instance) {
    // A null view from the module causes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideMaterialOrgView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
