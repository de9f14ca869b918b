/*
 * Supplies the ListContract.Model binding. It fetches a concrete ListModel from a Provider, passes
 * it to the module's provideListModel method, and returns the module's result. get() and the
 * static provideListModel share this path, and both reject a null return.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ListContract;
import com.zenvevel.oa.mvp.model.ListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListModule_ProvideListModelFactory implements Factory<ListContract.Model> {
  private final ListModule module;

  private final Provider<ListModel> modelProvider;

  public ListModule_ProvideListModelFactory(ListModule module, Provider<ListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListContract.Model get() {
    // The ListModel is fetched before the module call on each get(), so the module always receives
    // a resolved instance.
    return provideListModel(module, modelProvider.get());
  }

  public static ListModule_ProvideListModelFactory create(ListModule module,
      Provider<ListModel> modelProvider) {
    return new ListModule_ProvideListModelFactory(module, modelProvider);
  }

  public static ListContract.Model provideListModel(ListModule module, ListModel model) {
    // A null return from the module throws a NullPointerException with this message rather than
    // producing a null model.
    return Preconditions.checkNotNull(module.provideListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
