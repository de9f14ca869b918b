/*
 * Supplies the DetailContract.Model binding. It fetches a concrete DetailModel from a Provider,
 * passes it through the module's provideDetailModel method, and returns the module's result. Both
 * get() and the static method follow that same path and refuse a null result. No value is kept
 * between calls.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.DetailContract;
import com.zenvevel.oa.mvp.model.DetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModule_ProvideDetailModelFactory implements Factory<DetailContract.Model> {
  private final DetailModule module;

  private final Provider<DetailModel> modelProvider;

  public DetailModule_ProvideDetailModelFactory(DetailModule module,
      Provider<DetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DetailContract.Model get() {
    // The model Provider is resolved on every get(), so the module sees whatever instance that
    // Provider yields at that moment.
    return provideDetailModel(module, modelProvider.get());
  }

  public static DetailModule_ProvideDetailModelFactory create(DetailModule module,
      Provider<DetailModel> modelProvider) {
    return new DetailModule_ProvideDetailModelFactory(module, modelProvider);
  }

  public static DetailContract.Model provideDetailModel(DetailModule module, DetailModel model) {
    // If the module returns null, a NullPointerException is thrown with this message, so the
    // binding never yields null.
    return Preconditions.checkNotNull(module.provideDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
