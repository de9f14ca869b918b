/*
 * Gives a Dagger graph the AdapterFileList from YbdyDetailModule.fileAdapter. Each get() calls the
 * module again and caches nothing, so sharing depends on the module or on a wrapping provider.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YbdyDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
  private final YbdyDetailModule module;

  public YbdyDetailModule_FileAdapterFactory(YbdyDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    return fileAdapter(module);
  }

  public static YbdyDetailModule_FileAdapterFactory create(YbdyDetailModule module) {
    return new YbdyDetailModule_FileAdapterFactory(module);
  }

  public static AdapterFileList fileAdapter(YbdyDetailModule module) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
