/*
 * Supplies WorkContactListDetailContract.View by delegating every get() to the module's
 * provideWorkContactListDetailView.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.WorkContactListDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkContactListDetailModule_ProvideWorkContactListDetailViewFactory implements Factory<WorkContactListDetailContract.View> {
  /**
   * The single dependency of this factory; the same module answers all requests.
   */
  private final WorkContactListDetailModule module;

  public WorkContactListDetailModule_ProvideWorkContactListDetailViewFactory(
      WorkContactListDetailModule module) {
    this.module = module;
  }

  @Override
  public WorkContactListDetailContract.View get() {
    return provideWorkContactListDetailView(module);
  }

  public static WorkContactListDetailModule_ProvideWorkContactListDetailViewFactory create(
      WorkContactListDetailModule module) {
    return new WorkContactListDetailModule_ProvideWorkContactListDetailViewFactory(module);
  }

  public static WorkContactListDetailContract.View provideWorkContactListDetailView(
      WorkContactListDetailModule instance) {
    // A null view from the module becomes a NullPointerException carrying this message, so the
    // failure points at the provision method rather than at a later use.
    return Preconditions.checkNotNull(instance.provideWorkContactListDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
