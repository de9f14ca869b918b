/*
 * Supplies CreateBaoYanDanContract.View by calling
 * CreateBaoYanDanModule.provideCreateBaoYanDanView on every get(); this class keeps only the
 * module and caches nothing.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.CreateBaoYanDanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateBaoYanDanModule_ProvideCreateBaoYanDanViewFactory implements Factory<CreateBaoYanDanContract.View> {
  private final CreateBaoYanDanModule module;

  public CreateBaoYanDanModule_ProvideCreateBaoYanDanViewFactory(CreateBaoYanDanModule module) {
    this.module = module;
  }

  @Override
  public CreateBaoYanDanContract.View get() {
    return provideCreateBaoYanDanView(module);
  }

  public static CreateBaoYanDanModule_ProvideCreateBaoYanDanViewFactory create(
      CreateBaoYanDanModule module) {
    return new CreateBaoYanDanModule_ProvideCreateBaoYanDanViewFactory(module);
  }

  public static CreateBaoYanDanContract.View provideCreateBaoYanDanView(
      CreateBaoYanDanModule instance) {
    // If the module returns null, this throws NullPointerException with the message below, so
    // lookups through this factory never yield a null view.
    return Preconditions.checkNotNull(
        instance.provideCreateBaoYanDanView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
