/*
 * Gives a Dagger graph the AdapterFileList from JjfzDetailModule.fileAdapter. Each get() calls the
 * module again and caches nothing, so the module decides whether instances are shared.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JjfzDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
  private final JjfzDetailModule module;

  public JjfzDetailModule_FileAdapterFactory(JjfzDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    return fileAdapter(module);
  }

  public static JjfzDetailModule_FileAdapterFactory create(JjfzDetailModule module) {
    return new JjfzDetailModule_FileAdapterFactory(module);
  }

  public static AdapterFileList fileAdapter(JjfzDetailModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
