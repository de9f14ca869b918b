/*
 * Yields JjfzDetailContract.Model by getting a JjfzDetailModel from modelProvider and passing it
 * through JjfzDetailModule.provideJjfzDetailModel, which returns it as the contract interface.
 * Each get() runs both steps again, so the provider's binding decides whether the model is new or
 * shared.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.JjfzDetailContract;
import com.zenvevel.partybuild.mvp.model.JjfzDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JjfzDetailModule_ProvideJjfzDetailModelFactory implements Factory<JjfzDetailContract.Model> {
  private final JjfzDetailModule module;

  /**
   * Kept as a Provider, so the concrete model is only resolved on demand inside get().
   */
  private final Provider<JjfzDetailModel> modelProvider;

  public JjfzDetailModule_ProvideJjfzDetailModelFactory(JjfzDetailModule module,
      Provider<JjfzDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JjfzDetailContract.Model get() {
    // The provider is read first because the module method needs the concrete model as its
    // argument.
    return provideJjfzDetailModel(module, modelProvider.get());
  }

  public static JjfzDetailModule_ProvideJjfzDetailModelFactory create(JjfzDetailModule module,
      Provider<JjfzDetailModel> modelProvider) {
    return new JjfzDetailModule_ProvideJjfzDetailModelFactory(module, modelProvider);
  }

  public static JjfzDetailContract.Model provideJjfzDetailModel(JjfzDetailModule instance,
      JjfzDetailModel model) {
    // A null return from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideJjfzDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
