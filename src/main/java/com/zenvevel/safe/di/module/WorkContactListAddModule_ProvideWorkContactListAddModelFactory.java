/*
 * Supplies WorkContactListAddContract.Model: get() obtains a WorkContactListAddModel from
 * modelProvider, passes it to the module's provideWorkContactListAddModel, and returns the result
 * after a null check. Both constructor arguments are stored unchanged and used on every call.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.WorkContactListAddContract;
import com.zenvevel.safe.mvp.model.WorkContactListAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkContactListAddModule_ProvideWorkContactListAddModelFactory implements Factory<WorkContactListAddContract.Model> {
  private final WorkContactListAddModule module;

  private final Provider<WorkContactListAddModel> modelProvider;

  public WorkContactListAddModule_ProvideWorkContactListAddModelFactory(
      WorkContactListAddModule module, Provider<WorkContactListAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkContactListAddContract.Model get() {
    // modelProvider.get() runs before the module method because its result is that method's
    // argument; an exception from the provider stops the call before the module is touched.
    return provideWorkContactListAddModel(module, modelProvider.get());
  }

  public static WorkContactListAddModule_ProvideWorkContactListAddModelFactory create(
      WorkContactListAddModule module, Provider<WorkContactListAddModel> modelProvider) {
    return new WorkContactListAddModule_ProvideWorkContactListAddModelFactory(module, modelProvider);
  }

  public static WorkContactListAddContract.Model provideWorkContactListAddModel(
      WorkContactListAddModule instance, WorkContactListAddModel model) {
    return Preconditions.checkNotNull(instance.provideWorkContactListAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
