/*
 * Supplies CheckByOtherListContract.Model as a Dagger Factory. get pulls a CheckByOtherListModel
 * from modelProvider, passes it through the module's provideCheckByOtherListModel, and returns the
 * null-checked result. Nothing is stored between calls, so each get repeats both steps.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.CheckByOtherListContract;
import com.zenvevel.person.mvp.model.CheckByOtherListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckByOtherListModule_ProvideCheckByOtherListModelFactory
    implements Factory<CheckByOtherListContract.Model> {
  private final CheckByOtherListModule module;

  /**
   * The factory holds this provider unresolved; get is the only place it is asked for a model.
   */
  private final Provider<CheckByOtherListModel> modelProvider;

  public CheckByOtherListModule_ProvideCheckByOtherListModelFactory(
      CheckByOtherListModule module, Provider<CheckByOtherListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckByOtherListContract.Model get() {
    return provideCheckByOtherListModel(module, modelProvider.get());
  }

  public static CheckByOtherListModule_ProvideCheckByOtherListModelFactory create(
      CheckByOtherListModule module, Provider<CheckByOtherListModel> modelProvider) {
    return new CheckByOtherListModule_ProvideCheckByOtherListModelFactory(module, modelProvider);
  }

  public static CheckByOtherListContract.Model provideCheckByOtherListModel(
      CheckByOtherListModule instance, CheckByOtherListModel model) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideCheckByOtherListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
