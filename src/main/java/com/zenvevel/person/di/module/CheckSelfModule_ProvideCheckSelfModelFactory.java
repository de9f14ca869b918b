/*
 * Supplies CheckSelfContract.Model as a Dagger Factory. get takes a CheckSelfModel from
 * modelProvider, runs it through the module's provideCheckSelfModel, and returns the result once
 * checkNotNull accepts it. Nothing is cached, so each get repeats the whole path.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.CheckSelfContract;
import com.zenvevel.person.mvp.model.CheckSelfModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckSelfModule_ProvideCheckSelfModelFactory
    implements Factory<CheckSelfContract.Model> {
  private final CheckSelfModule module;

  /**
   * The provider is not called at construction; it is asked for a model only when get runs.
   */
  private final Provider<CheckSelfModel> modelProvider;

  public CheckSelfModule_ProvideCheckSelfModelFactory(
      CheckSelfModule module, Provider<CheckSelfModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckSelfContract.Model get() {
    return provideCheckSelfModel(module, modelProvider.get());
  }

  public static CheckSelfModule_ProvideCheckSelfModelFactory create(
      CheckSelfModule module, Provider<CheckSelfModel> modelProvider) {
    return new CheckSelfModule_ProvideCheckSelfModelFactory(module, modelProvider);
  }

  public static CheckSelfContract.Model provideCheckSelfModel(
      CheckSelfModule instance, CheckSelfModel model) {
    // If provideCheckSelfModel returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideCheckSelfModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
