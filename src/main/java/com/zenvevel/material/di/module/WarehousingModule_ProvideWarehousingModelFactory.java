/*
 * Supplies the WarehousingContract.Model binding. Each get() draws a WarehousingModel from
 * modelProvider and gives it to the module's provideWarehousingModel method. It returns that
 * result once checked to be non-null.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.WarehousingContract;
import com.zenvevel.material.mvp.model.WarehousingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WarehousingModule_ProvideWarehousingModelFactory implements Factory<WarehousingContract.Model> {
  private final WarehousingModule module;

  /**
   * Asked before the module method runs on each get(). Whether the model is new or shared is up to
   * this provider.
   */
  private final Provider<WarehousingModel> modelProvider;

  public WarehousingModule_ProvideWarehousingModelFactory(WarehousingModule module,
      Provider<WarehousingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WarehousingContract.Model get() {
    return provideWarehousingModel(module, modelProvider.get());
  }

  public static WarehousingModule_ProvideWarehousingModelFactory create(WarehousingModule module,
      Provider<WarehousingModel> modelProvider) {
    return new WarehousingModule_ProvideWarehousingModelFactory(module, modelProvider);
  }

  /**
   * Static form shared with get(). A null result fails with the message below.
   */
  public static WarehousingContract.Model provideWarehousingModel(WarehousingModule instance,
      WarehousingModel model) {
    return Preconditions.checkNotNull(instance.provideWarehousingModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
