/*
 * Produces ConsumeListContract.Model: get() takes a ConsumeListModel from its provider and hands
 * it to ConsumeListModule.provideConsumeListModel, whose result it returns. Both lookups happen on
 * every call with no caching, and a null result raises NullPointerException.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.ConsumeListContract;
import com.zenvevel.material.mvp.model.ConsumeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumeListModule_ProvideConsumeListModelFactory implements Factory<ConsumeListContract.Model> {
  private final ConsumeListModule module;

  private final Provider<ConsumeListModel> modelProvider;

  public ConsumeListModule_ProvideConsumeListModelFactory(ConsumeListModule module,
      Provider<ConsumeListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConsumeListContract.Model get() {
    // The concrete model is built before the module runs, so a failing provider leaves the module
    // uncalled.
    return provideConsumeListModel(module, modelProvider.get());
  }

  public static ConsumeListModule_ProvideConsumeListModelFactory create(ConsumeListModule module,
      Provider<ConsumeListModel> modelProvider) {
    return new ConsumeListModule_ProvideConsumeListModelFactory(module, modelProvider);
  }

  public static ConsumeListContract.Model provideConsumeListModel(ConsumeListModule instance,
      ConsumeListModel model) {
    return Preconditions.checkNotNull(
        instance.provideConsumeListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
