/*
 * Supplies CheckByOtherContract.Model as a Dagger Factory. get obtains a CheckByOtherModel from
 * modelProvider, hands it to the module's provideCheckByOtherModel, and returns that value after a
 * null check. Nothing is cached here, so each get repeats the provider call and the module call.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.CheckByOtherContract;
import com.zenvevel.person.mvp.model.CheckByOtherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckByOtherModule_ProvideCheckByOtherModelFactory
    implements Factory<CheckByOtherContract.Model> {
  private final CheckByOtherModule module;

  private final Provider<CheckByOtherModel> modelProvider;

  public CheckByOtherModule_ProvideCheckByOtherModelFactory(
      CheckByOtherModule module, Provider<CheckByOtherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckByOtherContract.Model get() {
    // The provider is called before the module method runs, so an exception from the provider
    // surfaces before provideCheckByOtherModel is reached.
    return provideCheckByOtherModel(module, modelProvider.get());
  }

  public static CheckByOtherModule_ProvideCheckByOtherModelFactory create(
      CheckByOtherModule module, Provider<CheckByOtherModel> modelProvider) {
    return new CheckByOtherModule_ProvideCheckByOtherModelFactory(module, modelProvider);
  }

  public static CheckByOtherContract.Model provideCheckByOtherModel(
      CheckByOtherModule instance, CheckByOtherModel model) {
    // If the module method returns null, the call ends in a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideCheckByOtherModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
