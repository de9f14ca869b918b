/*
 * Supplies AdapterFileList from WorkContactListDetailModule: get() calls provideAdapterFileList
 * through the static helper, which rejects null results.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkContactListDetailModule_ProvideAdapterFileListFactory implements Factory<AdapterFileList> {
  private final WorkContactListDetailModule module;

  public WorkContactListDetailModule_ProvideAdapterFileListFactory(
      WorkContactListDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    // There is no caching, so every call reaches the module method again, and sharing one adapter
    // depends on what that method returns.
    return provideAdapterFileList(module);
  }

  public static WorkContactListDetailModule_ProvideAdapterFileListFactory create(
      WorkContactListDetailModule module) {
    return new WorkContactListDetailModule_ProvideAdapterFileListFactory(module);
  }

  /**
   * Usable without a factory instance, since it needs only the module.
   */
  public static AdapterFileList provideAdapterFileList(WorkContactListDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapterFileList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
