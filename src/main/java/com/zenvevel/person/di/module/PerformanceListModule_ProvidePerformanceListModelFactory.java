/*
 * Supplies PerformanceListContract.Model as a Dagger Factory. get pulls a PerformanceListModel
 * from modelProvider, hands it to the module's providePerformanceListModel, and returns the result
 * once it passes a null check. Nothing is cached, so every get repeats the provider and module
 * calls.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.PerformanceListContract;
import com.zenvevel.person.mvp.model.PerformanceListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceListModule_ProvidePerformanceListModelFactory
    implements Factory<PerformanceListContract.Model> {
  private final PerformanceListModule module;

  /**
   * This provider is read only in get, so the model is resolved on each lookup rather than at
   * construction.
   */
  private final Provider<PerformanceListModel> modelProvider;

  public PerformanceListModule_ProvidePerformanceListModelFactory(
      PerformanceListModule module, Provider<PerformanceListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PerformanceListContract.Model get() {
    return providePerformanceListModel(module, modelProvider.get());
  }

  public static PerformanceListModule_ProvidePerformanceListModelFactory create(
      PerformanceListModule module, Provider<PerformanceListModel> modelProvider) {
    return new PerformanceListModule_ProvidePerformanceListModelFactory(module, modelProvider);
  }

  public static PerformanceListContract.Model providePerformanceListModel(
      PerformanceListModule instance, PerformanceListModel model) {
    // When the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providePerformanceListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
