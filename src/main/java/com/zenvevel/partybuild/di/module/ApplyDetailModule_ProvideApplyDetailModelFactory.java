/*
 * Yields ApplyDetailContract.Model in two steps: it takes an ApplyDetailModel from modelProvider,
 * then passes it to ApplyDetailModule.provideApplyDetailModel, which returns it as the contract
 * type. get() repeats both steps on every call and keeps no result, so the provider's own binding
 * decides whether the model is fresh or shared.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.ApplyDetailContract;
import com.zenvevel.partybuild.mvp.model.ApplyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyDetailModule_ProvideApplyDetailModelFactory implements Factory<ApplyDetailContract.Model> {
  private final ApplyDetailModule module;

  /**
   * Held as a Provider instead of a ready model, so the concrete model is only obtained when get()
   * runs.
   */
  private final Provider<ApplyDetailModel> modelProvider;

  public ApplyDetailModule_ProvideApplyDetailModelFactory(ApplyDetailModule module,
      Provider<ApplyDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyDetailContract.Model get() {
    // The provider is read here and not in the constructor, which postpones building the model
    // until the contract is requested.
    return provideApplyDetailModel(module, modelProvider.get());
  }

  public static ApplyDetailModule_ProvideApplyDetailModelFactory create(ApplyDetailModule module,
      Provider<ApplyDetailModel> modelProvider) {
    return new ApplyDetailModule_ProvideApplyDetailModelFactory(module, modelProvider);
  }

  public static ApplyDetailContract.Model provideApplyDetailModel(ApplyDetailModule instance,
      ApplyDetailModel model) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideApplyDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
