/*
 * Supplies WorkContactReplyContract.Model by handing the WorkContactReplyModel from modelProvider
 * to the module's provideWorkContactReplyModel and returning the result once it has passed a null
 * check. The module and the provider are fixed at construction and shared by every call.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.WorkContactReplyContract;
import com.zenvevel.safe.mvp.model.WorkContactReplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkContactReplyModule_ProvideWorkContactReplyModelFactory implements Factory<WorkContactReplyContract.Model> {
  private final WorkContactReplyModule module;

  private final Provider<WorkContactReplyModel> modelProvider;

  public WorkContactReplyModule_ProvideWorkContactReplyModelFactory(WorkContactReplyModule module,
      Provider<WorkContactReplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkContactReplyContract.Model get() {
    // The provider is asked first because its value is the module method's argument; with no cache
    // here, each call repeats both steps.
    return provideWorkContactReplyModel(module, modelProvider.get());
  }

  public static WorkContactReplyModule_ProvideWorkContactReplyModelFactory create(
      WorkContactReplyModule module, Provider<WorkContactReplyModel> modelProvider) {
    return new WorkContactReplyModule_ProvideWorkContactReplyModelFactory(module, modelProvider);
  }

  public static WorkContactReplyContract.Model provideWorkContactReplyModel(
      WorkContactReplyModule instance, WorkContactReplyModel model) {
    return Preconditions.checkNotNull(instance.provideWorkContactReplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
