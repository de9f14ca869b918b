/*
 * Builds CreateBaoYanDanContract.Model: on each get() a CreateBaoYanDanModel comes from the
 * provider, and CreateBaoYanDanModule.provideCreateBaoYanDanModel returns the contract value for
 * it. The module and provider are fixed at construction, and no result is kept between calls.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.CreateBaoYanDanContract;
import com.zenvevel.material.mvp.model.CreateBaoYanDanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateBaoYanDanModule_ProvideCreateBaoYanDanModelFactory implements Factory<CreateBaoYanDanContract.Model> {
  private final CreateBaoYanDanModule module;

  private final Provider<CreateBaoYanDanModel> modelProvider;

  public CreateBaoYanDanModule_ProvideCreateBaoYanDanModelFactory(CreateBaoYanDanModule module,
      Provider<CreateBaoYanDanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateBaoYanDanContract.Model get() {
    // Provider first, module second; a throw from the provider skips the module call.
    return provideCreateBaoYanDanModel(module, modelProvider.get());
  }

  public static CreateBaoYanDanModule_ProvideCreateBaoYanDanModelFactory create(
      CreateBaoYanDanModule module, Provider<CreateBaoYanDanModel> modelProvider) {
    return new CreateBaoYanDanModule_ProvideCreateBaoYanDanModelFactory(module, modelProvider);
  }

  public static CreateBaoYanDanContract.Model provideCreateBaoYanDanModel(
      CreateBaoYanDanModule instance, CreateBaoYanDanModel model) {
    // Rejects a null module result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideCreateBaoYanDanModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
