/*
 * Supplies an AdapterSearch by calling adapterSearch on the stored MaterialOrgModule and rejecting
 * a null result; get() forwards to the static adapterSearch helper.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.ui.adapter.AdapterSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialOrgModule_AdapterSearchFactory implements Factory<AdapterSearch> {
  private final MaterialOrgModule module;

  public MaterialOrgModule_AdapterSearchFactory(MaterialOrgModule module) {
    this.module = module;
  }

  @Override
  public AdapterSearch get() {
    // Repeats the module call on every invocation, so whether one adapter instance is shared
    // depends on the module.
    return adapterSearch(module);
  }

  public static MaterialOrgModule_AdapterSearchFactory create(MaterialOrgModule module) {
    return new MaterialOrgModule_AdapterSearchFactory(module);
  }

  public static AdapterSearch adapterSearch(MaterialOrgModule instance) {
    // A null adapter from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.adapterSearch(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
