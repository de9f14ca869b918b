/*
 * Gives a Dagger graph the AdapterFileList that ApplyDetailModule builds. Each get() asks the
 * module again and caches nothing, so whether callers share one instance depends on the module or
 * on a wrapping provider.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
  private final ApplyDetailModule module;

  public ApplyDetailModule_FileAdapterFactory(ApplyDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    return fileAdapter(module);
  }

  public static ApplyDetailModule_FileAdapterFactory create(ApplyDetailModule module) {
    return new ApplyDetailModule_FileAdapterFactory(module);
  }

  public static AdapterFileList fileAdapter(ApplyDetailModule module) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a missing adapter fails at injection time rather than later.
    return Preconditions.checkNotNull(module.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
