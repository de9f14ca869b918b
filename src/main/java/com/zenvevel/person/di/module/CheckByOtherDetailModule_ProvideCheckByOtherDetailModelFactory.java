/*
 * Supplies CheckByOtherDetailContract.Model as a Dagger Factory. get asks modelProvider for a
 * CheckByOtherDetailModel, passes it to the module's provideCheckByOtherDetailModel, and returns
 * the result after a null check. Nothing is cached here, so each get call runs the provider and
 * the module method again.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.CheckByOtherDetailContract;
import com.zenvevel.person.mvp.model.CheckByOtherDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckByOtherDetailModule_ProvideCheckByOtherDetailModelFactory
    implements Factory<CheckByOtherDetailContract.Model> {
  private final CheckByOtherDetailModule module;

  /**
   * The model is fetched from this provider only inside get, not when the factory is built.
   */
  private final Provider<CheckByOtherDetailModel> modelProvider;

  public CheckByOtherDetailModule_ProvideCheckByOtherDetailModelFactory(
      CheckByOtherDetailModule module, Provider<CheckByOtherDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckByOtherDetailContract.Model get() {
    return provideCheckByOtherDetailModel(module, modelProvider.get());
  }

  public static CheckByOtherDetailModule_ProvideCheckByOtherDetailModelFactory create(
      CheckByOtherDetailModule module, Provider<CheckByOtherDetailModel> modelProvider) {
    return new CheckByOtherDetailModule_ProvideCheckByOtherDetailModelFactory(module, modelProvider);
  }

  public static CheckByOtherDetailContract.Model provideCheckByOtherDetailModel(
      CheckByOtherDetailModule instance, CheckByOtherDetailModel model) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.provideCheckByOtherDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
