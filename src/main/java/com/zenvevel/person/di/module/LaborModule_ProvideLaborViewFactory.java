/*
 * Supplies LaborContract.View as a Dagger Factory that calls the module's provideLaborView on
 * every get and returns its non-null result.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.LaborContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaborModule_ProvideLaborViewFactory implements Factory<LaborContract.View> {
  private final LaborModule module;

  public LaborModule_ProvideLaborViewFactory(LaborModule module) {
    this.module = module;
  }

  @Override
  public LaborContract.View get() {
    return provideLaborView(module);
  }

  public static LaborModule_ProvideLaborViewFactory create(LaborModule module) {
    return new LaborModule_ProvideLaborViewFactory(module);
  }

  public static LaborContract.View provideLaborView(LaborModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLaborView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
