/*
 * Dagger factory that supplies HomeContract.Model: each get call pulls a HomeModel from the
 * injected provider and hands it to the module's provideHomeModel. The static create and
 * provideHomeModel helpers build the factory or run the provision directly, and a null result from
 * the module throws a NullPointerException with the stated message.
 */
package com.zenvevel.zt18.di.module;

import com.zenvevel.zt18.mvp.contract.HomeContract;
import com.zenvevel.zt18.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    return provideHomeModel(module, modelProvider.get());
  }

  public static HomeModule_ProvideHomeModelFactory create(HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  public static HomeContract.Model provideHomeModel(HomeModule instance, HomeModel model) {
    return Preconditions.checkNotNull(instance.provideHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
