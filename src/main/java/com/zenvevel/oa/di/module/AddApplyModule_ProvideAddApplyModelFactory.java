/*
 * Supplies the AddApplyContract.Model binding. It takes a concrete AddApplyModel from a Provider,
 * passes it to the module's provideAddApplyModel method, and returns whatever the module gives
 * back. The instance get() and the static provideAddApplyModel share one path, and both reject a
 * null result. Nothing is cached, so each get() asks the model Provider and the module again.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.AddApplyContract;
import com.zenvevel.oa.mvp.model.AddApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddApplyModule_ProvideAddApplyModelFactory implements Factory<AddApplyContract.Model> {
  private final AddApplyModule module;

  private final Provider<AddApplyModel> modelProvider;

  public AddApplyModule_ProvideAddApplyModelFactory(AddApplyModule module,
      Provider<AddApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddApplyContract.Model get() {
    // The concrete model is resolved first and then handed to the module. This is why the module
    // method receives a ready AddApplyModel rather than a Provider.
    return provideAddApplyModel(module, modelProvider.get());
  }

  public static AddApplyModule_ProvideAddApplyModelFactory create(AddApplyModule module,
      Provider<AddApplyModel> modelProvider) {
    return new AddApplyModule_ProvideAddApplyModelFactory(module, modelProvider);
  }

  public static AddApplyContract.Model provideAddApplyModel(AddApplyModule module,
      AddApplyModel model) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message. A missing model therefore fails at this point instead of being handed
    // on.
    return Preconditions.checkNotNull(module.provideAddApplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
