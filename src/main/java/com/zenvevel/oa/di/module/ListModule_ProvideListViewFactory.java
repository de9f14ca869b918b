/*
 * Supplies the ListContract.View binding by asking the module's provideListView for the view on
 * each get(). No other dependency is involved.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListModule_ProvideListViewFactory implements Factory<ListContract.View> {
  private final ListModule module;

  public ListModule_ProvideListViewFactory(ListModule module) {
    this.module = module;
  }

  @Override
  public ListContract.View get() {
    return provideListView(module);
  }

  public static ListModule_ProvideListViewFactory create(ListModule module) {
    return new ListModule_ProvideListViewFactory(module);
  }

  public static ListContract.View provideListView(ListModule module) {
    // If the module returns null, this throws a NullPointerException with the given message, so
    // callers never receive a null view.
    return Preconditions.checkNotNull(module.provideListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
