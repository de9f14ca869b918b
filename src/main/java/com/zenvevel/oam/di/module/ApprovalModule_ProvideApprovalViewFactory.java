/*
 * Supplies ApprovalContract.View by passing each get() to ApprovalModule.provideApprovalView
 * through a static helper that refuses a null result.
 */
package com.zenvevel.oam.di.module;

import com.zenvevel.oam.mvp.contract.ApprovalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApprovalModule_ProvideApprovalViewFactory implements Factory<ApprovalContract.View> {
  private final ApprovalModule module;

  public ApprovalModule_ProvideApprovalViewFactory(ApprovalModule module) {
    this.module = module;
  }

  @Override
  public ApprovalContract.View get() {
    return provideApprovalView(module);
  }

  public static ApprovalModule_ProvideApprovalViewFactory create(ApprovalModule module) {
    return new ApprovalModule_ProvideApprovalViewFactory(module);
  }

  public static ApprovalContract.View provideApprovalView(ApprovalModule module) {
    // A null view stops here with a NullPointerException that names the non-@Nullable rule, rather
    // than reaching whatever requested the view.
    return Preconditions.checkNotNull(module.provideApprovalView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
