/*
 * Supplies WorkContactListAddContract.View by calling the module's provideWorkContactListAddView
 * each time get() runs; the factory keeps no other state.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.WorkContactListAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkContactListAddModule_ProvideWorkContactListAddViewFactory implements Factory<WorkContactListAddContract.View> {
  private final WorkContactListAddModule module;

  public WorkContactListAddModule_ProvideWorkContactListAddViewFactory(
      WorkContactListAddModule module) {
    // A null module is stored as it is and only fails once get() calls into it.
    this.module = module;
  }

  @Override
  public WorkContactListAddContract.View get() {
    return provideWorkContactListAddView(module);
  }

  public static WorkContactListAddModule_ProvideWorkContactListAddViewFactory create(
      WorkContactListAddModule module) {
    return new WorkContactListAddModule_ProvideWorkContactListAddViewFactory(module);
  }

  public static WorkContactListAddContract.View provideWorkContactListAddView(
      WorkContactListAddModule instance) {
    // Throws a NullPointerException with this message when the module gives back null, since the
    // View binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideWorkContactListAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
