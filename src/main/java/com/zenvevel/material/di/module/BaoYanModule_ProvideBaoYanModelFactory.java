/*
 * Produces BaoYanContract.Model by pulling a BaoYanModel from the provider and letting
 * BaoYanModule map it to the contract type. get() runs both steps on each call, and a null from
 * the module is turned into a NullPointerException.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.BaoYanContract;
import com.zenvevel.material.mvp.model.BaoYanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaoYanModule_ProvideBaoYanModelFactory implements Factory<BaoYanContract.Model> {
  private final BaoYanModule module;

  private final Provider<BaoYanModel> modelProvider;

  public BaoYanModule_ProvideBaoYanModelFactory(BaoYanModule module,
      Provider<BaoYanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BaoYanContract.Model get() {
    // Model first, module second: the module method never sees a value the provider failed to
    // build.
    return provideBaoYanModel(module, modelProvider.get());
  }

  public static BaoYanModule_ProvideBaoYanModelFactory create(BaoYanModule module,
      Provider<BaoYanModel> modelProvider) {
    return new BaoYanModule_ProvideBaoYanModelFactory(module, modelProvider);
  }

  public static BaoYanContract.Model provideBaoYanModel(BaoYanModule instance, BaoYanModel model) {
    return Preconditions.checkNotNull(
        instance.provideBaoYanModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
