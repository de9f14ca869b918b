/*
 * Dagger factory that supplies HomeSecondContract.View by delegating each get to the module's
 * provideHomeSecondView. The static provideHomeSecondView checks the result, so a null view from
 * the module fails at injection with a NullPointerException rather than later.
 */
package com.zenvevel.zt18.di.module;

import com.zenvevel.zt18.mvp.contract.HomeSecondContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeSecondModule_ProvideHomeSecondViewFactory implements Factory<HomeSecondContract.View> {
  private final HomeSecondModule module;

  public HomeSecondModule_ProvideHomeSecondViewFactory(HomeSecondModule module) {
    this.module = module;
  }

  @Override
  public HomeSecondContract.View get() {
    return provideHomeSecondView(module);
  }

  public static HomeSecondModule_ProvideHomeSecondViewFactory create(HomeSecondModule module) {
    return new HomeSecondModule_ProvideHomeSecondViewFactory(module);
  }

  public static HomeSecondContract.View provideHomeSecondView(HomeSecondModule instance) {
    return Preconditions.checkNotNull(instance.provideHomeSecondView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
