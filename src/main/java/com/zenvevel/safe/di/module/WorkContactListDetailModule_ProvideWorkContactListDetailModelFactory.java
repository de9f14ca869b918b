/*
 * Supplies WorkContactListDetailContract.Model by resolving a WorkContactListDetailModel through
 * modelProvider and feeding it to the module's provideWorkContactListDetailModel. The static
 * create builds the factory from the same two parts. The static provide method runs the module
 * call and its null check when the concrete model is already in hand.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.WorkContactListDetailContract;
import com.zenvevel.safe.mvp.model.WorkContactListDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkContactListDetailModule_ProvideWorkContactListDetailModelFactory implements Factory<WorkContactListDetailContract.Model> {
  private final WorkContactListDetailModule module;

  /**
   * Only read inside get(); the provider is held rather than a model, so the lookup waits until a
   * value is requested.
   */
  private final Provider<WorkContactListDetailModel> modelProvider;

  public WorkContactListDetailModule_ProvideWorkContactListDetailModelFactory(
      WorkContactListDetailModule module, Provider<WorkContactListDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkContactListDetailContract.Model get() {
    return provideWorkContactListDetailModel(module, modelProvider.get());
  }

  public static WorkContactListDetailModule_ProvideWorkContactListDetailModelFactory create(
      WorkContactListDetailModule module, Provider<WorkContactListDetailModel> modelProvider) {
    return new WorkContactListDetailModule_ProvideWorkContactListDetailModelFactory(module, modelProvider);
  }

  public static WorkContactListDetailContract.Model provideWorkContactListDetailModel(
      WorkContactListDetailModule instance, WorkContactListDetailModel model) {
    return Preconditions.checkNotNull(instance.provideWorkContactListDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
