/*
 * Supplies CheckSelfListContract.Model as a Dagger Factory. get asks modelProvider for a
 * CheckSelfListModel, passes it to the module's provideCheckSelfListModel, and returns the
 * null-checked value. No result is kept, so every get runs both calls again.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.CheckSelfListContract;
import com.zenvevel.person.mvp.model.CheckSelfListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckSelfListModule_ProvideCheckSelfListModelFactory
    implements Factory<CheckSelfListContract.Model> {
  private final CheckSelfListModule module;

  /**
   * This provider is read only inside get, so the model is resolved at lookup time rather than
   * when the factory is built.
   */
  private final Provider<CheckSelfListModel> modelProvider;

  public CheckSelfListModule_ProvideCheckSelfListModelFactory(
      CheckSelfListModule module, Provider<CheckSelfListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckSelfListContract.Model get() {
    return provideCheckSelfListModel(module, modelProvider.get());
  }

  public static CheckSelfListModule_ProvideCheckSelfListModelFactory create(
      CheckSelfListModule module, Provider<CheckSelfListModel> modelProvider) {
    return new CheckSelfListModule_ProvideCheckSelfListModelFactory(module, modelProvider);
  }

  public static CheckSelfListContract.Model provideCheckSelfListModel(
      CheckSelfListModule instance, CheckSelfListModel model) {
    // When the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideCheckSelfListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
