/*
 * Dagger factory that supplies HomeSecondContract.Model by taking a HomeSecondModel from its
 * provider and passing it to the module's provideHomeSecondModel. The static helpers either build
 * the factory or perform the provision directly with a given module and model.
 */
package com.zenvevel.zt18.di.module;

import com.zenvevel.zt18.mvp.contract.HomeSecondContract;
import com.zenvevel.zt18.mvp.model.HomeSecondModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeSecondModule_ProvideHomeSecondModelFactory implements Factory<HomeSecondContract.Model> {
  private final HomeSecondModule module;

  private final Provider<HomeSecondModel> modelProvider;

  public HomeSecondModule_ProvideHomeSecondModelFactory(HomeSecondModule module,
      Provider<HomeSecondModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeSecondContract.Model get() {
    // The model is requested from the provider on every get, so whether it is shared depends on
    // that provider; a null from the module throws a NullPointerException.
    return provideHomeSecondModel(module, modelProvider.get());
  }

  public static HomeSecondModule_ProvideHomeSecondModelFactory create(HomeSecondModule module,
      Provider<HomeSecondModel> modelProvider) {
    return new HomeSecondModule_ProvideHomeSecondModelFactory(module, modelProvider);
  }

  public static HomeSecondContract.Model provideHomeSecondModel(HomeSecondModule instance,
      HomeSecondModel model) {
    return Preconditions.checkNotNull(instance.provideHomeSecondModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
