/*
 * Supplies WorkContactListContract.Model: a WorkContactListModel is drawn from modelProvider and
 * passed into the module's provideWorkContactListModel, whose non-null result is returned. The
 * order is fixed because the concrete model is the module method's argument.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.WorkContactListContract;
import com.zenvevel.safe.mvp.model.WorkContactListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkContactListModule_ProvideWorkContactListModelFactory implements Factory<WorkContactListContract.Model> {
  private final WorkContactListModule module;

  private final Provider<WorkContactListModel> modelProvider;

  public WorkContactListModule_ProvideWorkContactListModelFactory(WorkContactListModule module,
      Provider<WorkContactListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkContactListContract.Model get() {
    // Both lookups repeat on each call, as this factory holds no result of its own.
    return provideWorkContactListModel(module, modelProvider.get());
  }

  public static WorkContactListModule_ProvideWorkContactListModelFactory create(
      WorkContactListModule module, Provider<WorkContactListModel> modelProvider) {
    return new WorkContactListModule_ProvideWorkContactListModelFactory(module, modelProvider);
  }

  public static WorkContactListContract.Model provideWorkContactListModel(
      WorkContactListModule instance, WorkContactListModel model) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideWorkContactListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
