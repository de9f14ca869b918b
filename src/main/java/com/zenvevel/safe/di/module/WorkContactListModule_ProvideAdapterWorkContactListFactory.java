/*
 * Supplies AdapterWorkContactList by calling the module's provideAdapterWorkContactList on each
 * get() and passing the result through a null check.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.ui.adapter.AdapterWorkContactList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkContactListModule_ProvideAdapterWorkContactListFactory implements Factory<AdapterWorkContactList> {
  private final WorkContactListModule module;

  /**
   * Stores the module unchecked; nothing is called until get().
   */
  public WorkContactListModule_ProvideAdapterWorkContactListFactory(WorkContactListModule module) {
    this.module = module;
  }

  @Override
  public AdapterWorkContactList get() {
    return provideAdapterWorkContactList(module);
  }

  public static WorkContactListModule_ProvideAdapterWorkContactListFactory create(
      WorkContactListModule module) {
    return new WorkContactListModule_ProvideAdapterWorkContactListFactory(module);
  }

  /**
   * Static entry point holding the actual provision call, shared by get() and by any caller that
   * has only the module.
   */
  public static AdapterWorkContactList provideAdapterWorkContactList(WorkContactListModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapterWorkContactList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
