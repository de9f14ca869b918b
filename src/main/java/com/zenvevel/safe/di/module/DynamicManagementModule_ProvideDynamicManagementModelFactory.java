/*
 * Provides DynamicManagementContract.Model. get() obtains a DynamicManagementModel from
 * modelProvider, then the static helper passes it to
 * DynamicManagementModule.provideDynamicManagementModel and rejects a null result.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.DynamicManagementContract;
import com.zenvevel.safe.mvp.model.DynamicManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicManagementModule_ProvideDynamicManagementModelFactory implements Factory<DynamicManagementContract.Model> {
  private final DynamicManagementModule module;

  /**
   * Queried on every get() before the module method is called, and the factory adds no caching of
   * its own.
   */
  private final Provider<DynamicManagementModel> modelProvider;

  public DynamicManagementModule_ProvideDynamicManagementModelFactory(
      DynamicManagementModule module, Provider<DynamicManagementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DynamicManagementContract.Model get() {
    // The provider's result flows straight in as the module method's argument.
    return provideDynamicManagementModel(module, modelProvider.get());
  }

  public static DynamicManagementModule_ProvideDynamicManagementModelFactory create(
      DynamicManagementModule module, Provider<DynamicManagementModel> modelProvider) {
    return new DynamicManagementModule_ProvideDynamicManagementModelFactory(module, modelProvider);
  }

  public static DynamicManagementContract.Model provideDynamicManagementModel(
      DynamicManagementModule instance, DynamicManagementModel model) {
    // A null returned by the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDynamicManagementModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
