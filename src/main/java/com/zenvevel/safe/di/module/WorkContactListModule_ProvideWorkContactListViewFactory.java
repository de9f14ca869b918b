/*
 * Supplies WorkContactListContract.View by forwarding each get() to the module's
 * provideWorkContactListView and rejecting a null result.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.WorkContactListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkContactListModule_ProvideWorkContactListViewFactory implements Factory<WorkContactListContract.View> {
  private final WorkContactListModule module;

  public WorkContactListModule_ProvideWorkContactListViewFactory(WorkContactListModule module) {
    this.module = module;
  }

  @Override
  public WorkContactListContract.View get() {
    return provideWorkContactListView(module);
  }

  /**
   * Gives the same result as calling the public constructor; it only wraps the given module.
   */
  public static WorkContactListModule_ProvideWorkContactListViewFactory create(
      WorkContactListModule module) {
    return new WorkContactListModule_ProvideWorkContactListViewFactory(module);
  }

  /**
   * Works from the module alone, so it can run without building a factory.
   */
  public static WorkContactListContract.View provideWorkContactListView(WorkContactListModule instance) {
    return Preconditions.checkNotNull(instance.provideWorkContactListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
