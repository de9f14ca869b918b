/*
 * Supplies an AdapterFileList by calling the stored MaterialDetailModule's fileAdapter method and
 * null-checking the result. get() forwards to the static fileAdapter helper, which can also be
 * called directly with a module.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
  private final MaterialDetailModule module;

  public MaterialDetailModule_FileAdapterFactory(MaterialDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    // Each call reaches the module again, so this class adds no caching of the adapter.
    return fileAdapter(module);
  }

  public static MaterialDetailModule_FileAdapterFactory create(MaterialDetailModule module) {
    return new MaterialDetailModule_FileAdapterFactory(module);
  }

  public static AdapterFileList fileAdapter(MaterialDetailModule instance) {
    // If fileAdapter on the module returns null, this throws a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        instance.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
