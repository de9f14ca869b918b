/*
 * Produces the AdapterOa binding by calling the module's adapter() method on every get(), with no
 * caching in this class. It throws a NullPointerException if the module hands back null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.ui.adapter.AdapterOa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListModule_AdapterFactory implements Factory<AdapterOa> {
  private final ListModule module;

  public ListModule_AdapterFactory(ListModule module) {
    this.module = module;
  }

  @Override
  public AdapterOa get() {
    return adapter(module);
  }

  public static ListModule_AdapterFactory create(ListModule module) {
    return new ListModule_AdapterFactory(module);
  }

  public static AdapterOa adapter(ListModule module) {
    // The module's adapter() takes no arguments, so nothing besides the module is needed to build
    // the adapter.
    return Preconditions.checkNotNull(module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
