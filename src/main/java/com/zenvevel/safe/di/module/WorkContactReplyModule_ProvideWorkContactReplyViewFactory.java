/*
 * Supplies WorkContactReplyContract.View by calling the module's provideWorkContactReplyView on
 * every get().
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.WorkContactReplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkContactReplyModule_ProvideWorkContactReplyViewFactory implements Factory<WorkContactReplyContract.View> {
  private final WorkContactReplyModule module;

  public WorkContactReplyModule_ProvideWorkContactReplyViewFactory(WorkContactReplyModule module) {
    this.module = module;
  }

  @Override
  public WorkContactReplyContract.View get() {
    // Goes through the static method so the null check applies on this path too.
    return provideWorkContactReplyView(module);
  }

  public static WorkContactReplyModule_ProvideWorkContactReplyViewFactory create(
      WorkContactReplyModule module) {
    return new WorkContactReplyModule_ProvideWorkContactReplyViewFactory(module);
  }

  public static WorkContactReplyContract.View provideWorkContactReplyView(
      WorkContactReplyModule instance) {
    // A null return from the module ends in a NullPointerException with this message instead of a
    // null view.
    return Preconditions.checkNotNull(instance.provideWorkContactReplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
