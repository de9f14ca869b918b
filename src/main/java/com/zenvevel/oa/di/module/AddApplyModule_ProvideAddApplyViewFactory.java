/*
 * Supplies the AddApplyContract.View binding by asking the module for its view each time get()
 * runs. It needs no other Provider because the module's provideAddApplyView takes no arguments.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.AddApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddApplyModule_ProvideAddApplyViewFactory implements Factory<AddApplyContract.View> {
  private final AddApplyModule module;

  public AddApplyModule_ProvideAddApplyViewFactory(AddApplyModule module) {
    this.module = module;
  }

  @Override
  public AddApplyContract.View get() {
    return provideAddApplyView(module);
  }

  public static AddApplyModule_ProvideAddApplyViewFactory create(AddApplyModule module) {
    return new AddApplyModule_ProvideAddApplyViewFactory(module);
  }

  public static AddApplyContract.View provideAddApplyView(AddApplyModule module) {
    // A null view from the module raises a NullPointerException here with this message, rather
    // than returning null to the caller.
    return Preconditions.checkNotNull(module.provideAddApplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
