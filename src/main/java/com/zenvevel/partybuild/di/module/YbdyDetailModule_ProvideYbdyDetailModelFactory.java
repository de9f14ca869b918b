/*
 * Yields YbdyDetailContract.Model by taking a YbdyDetailModel from modelProvider and passing it
 * through YbdyDetailModule.provideYbdyDetailModel, which returns it as the contract interface.
 * Each get() runs both steps again and keeps no result, so the provider's binding decides whether
 * the model is new or shared.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.YbdyDetailContract;
import com.zenvevel.partybuild.mvp.model.YbdyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YbdyDetailModule_ProvideYbdyDetailModelFactory implements Factory<YbdyDetailContract.Model> {
  private final YbdyDetailModule module;

  /**
   * Kept as a Provider, so the concrete model is only created when get() runs.
   */
  private final Provider<YbdyDetailModel> modelProvider;

  public YbdyDetailModule_ProvideYbdyDetailModelFactory(YbdyDetailModule module,
      Provider<YbdyDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public YbdyDetailContract.Model get() {
    // The provider is read first because the module method needs the concrete model as its
    // argument.
    return provideYbdyDetailModel(module, modelProvider.get());
  }

  public static YbdyDetailModule_ProvideYbdyDetailModelFactory create(YbdyDetailModule module,
      Provider<YbdyDetailModel> modelProvider) {
    return new YbdyDetailModule_ProvideYbdyDetailModelFactory(module, modelProvider);
  }

  public static YbdyDetailContract.Model provideYbdyDetailModel(YbdyDetailModule instance,
      YbdyDetailModel model) {
    // A null return from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideYbdyDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
