/*
 * Supplies IntoContract.Model for dependency injection by handing an IntoModel taken from the
 * stored provider to IntoModule.provideIntoModel. create and the constructor store the module and
 * provider, get() resolves the provider and delegates to the static provideIntoModel, and that
 * method rejects a null result.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.IntoContract;
import com.zenvevel.material.mvp.model.IntoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntoModule_ProvideIntoModelFactory implements Factory<IntoContract.Model> {
  private final IntoModule module;

  private final Provider<IntoModel> modelProvider;

  public IntoModule_ProvideIntoModelFactory(IntoModule module, Provider<IntoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntoContract.Model get() {
    // The provider is resolved on every call and nothing is cached here, so each get() runs the
    // module method again with whatever IntoModel the provider returns.
    return provideIntoModel(module, modelProvider.get());
  }

  public static IntoModule_ProvideIntoModelFactory create(
      IntoModule module, Provider<IntoModel> modelProvider) {
    return new IntoModule_ProvideIntoModelFactory(module, modelProvider);
  }

  public static IntoContract.Model provideIntoModel(IntoModule instance, IntoModel model) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers of get() get either a non-null model or an exception.
    return Preconditions.checkNotNull(
        instance.provideIntoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
