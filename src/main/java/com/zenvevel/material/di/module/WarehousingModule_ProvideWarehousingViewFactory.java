/*
 * Supplies the WarehousingContract.View binding by calling the module's provideWarehousingView
 * method on every get(), with no caching in the factory itself.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.WarehousingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WarehousingModule_ProvideWarehousingViewFactory implements Factory<WarehousingContract.View> {
  private final WarehousingModule module;

  public WarehousingModule_ProvideWarehousingViewFactory(WarehousingModule module) {
    this.module = module;
  }

  @Override
  public WarehousingContract.View get() {
    return provideWarehousingView(module);
  }

  public static WarehousingModule_ProvideWarehousingViewFactory create(WarehousingModule module) {
    return new WarehousingModule_ProvideWarehousingViewFactory(module);
  }

  /**
   * Reached from get() or called directly with a module. A null view fails with the message below.
   */
  public static WarehousingContract.View provideWarehousingView(WarehousingModule instance) {
    return Preconditions.checkNotNull(instance.provideWarehousingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
