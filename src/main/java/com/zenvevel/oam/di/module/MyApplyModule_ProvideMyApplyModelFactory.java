/*
 * Supplies MyApplyContract.Model by taking a concrete MyApplyModel from its provider and passing
 * it through MyApplyModule.provideMyApplyModel, whose result is returned as the contract type. A
 * null return is turned into a NullPointerException.
 */
package com.zenvevel.oam.di.module;

import com.zenvevel.oam.mvp.contract.MyApplyContract;
import com.zenvevel.oam.mvp.model.MyApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyApplyModule_ProvideMyApplyModelFactory implements Factory<MyApplyContract.Model> {
  private final MyApplyModule module;

  private final Provider<MyApplyModel> modelProvider;

  public MyApplyModule_ProvideMyApplyModelFactory(MyApplyModule module,
      Provider<MyApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyApplyContract.Model get() {
    // The provider is asked for a model on every get(), so any scoping comes from the provider and
    // not from this factory.
    return provideMyApplyModel(module, modelProvider.get());
  }

  public static MyApplyModule_ProvideMyApplyModelFactory create(MyApplyModule module,
      Provider<MyApplyModel> modelProvider) {
    return new MyApplyModule_ProvideMyApplyModelFactory(module, modelProvider);
  }

  public static MyApplyContract.Model provideMyApplyModel(MyApplyModule module,
      MyApplyModel model) {
    return Preconditions.checkNotNull(module.provideMyApplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
