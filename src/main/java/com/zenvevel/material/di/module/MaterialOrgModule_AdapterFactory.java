/*
 * Supplies an AdapterMaterialOrg by calling the stored MaterialOrgModule's adapter method and
 * null-checking the result; get() forwards to the static adapter helper.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.ui.adapter.AdapterMaterialOrg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialOrgModule_AdapterFactory implements Factory<AdapterMaterialOrg> {
  private final MaterialOrgModule module;

  public MaterialOrgModule_AdapterFactory(MaterialOrgModule module) {
    this.module = module;
  }

  @Override
  public AdapterMaterialOrg get() {
    // This class keeps no adapter of its own, so each call asks the module again.
    return adapter(module);
  }

  public static MaterialOrgModule_AdapterFactory create(MaterialOrgModule module) {
    return new MaterialOrgModule_AdapterFactory(module);
  }

  public static AdapterMaterialOrg adapter(MaterialOrgModule instance) {
    // checkNotNull raises a NullPointerException with the message below if the module returns
    // null.
    return Preconditions.checkNotNull(
        instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
