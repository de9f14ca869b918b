/*
 * Supplies MyApplyContract.View from MyApplyModule.provideMyApplyView, holding only the module and
 * checking each result for null.
 */
package com.zenvevel.oam.di.module;

import com.zenvevel.oam.mvp.contract.MyApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyApplyModule_ProvideMyApplyViewFactory implements Factory<MyApplyContract.View> {
  private final MyApplyModule module;

  public MyApplyModule_ProvideMyApplyViewFactory(MyApplyModule module) {
    this.module = module;
  }

  @Override
  public MyApplyContract.View get() {
    return provideMyApplyView(module);
  }

  public static MyApplyModule_ProvideMyApplyViewFactory create(MyApplyModule module) {
    return new MyApplyModule_ProvideMyApplyViewFactory(module);
  }

  /**
   * If the view is null, the message below goes into the NullPointerException and points at the
   * module method as the source.
   */
  public static MyApplyContract.View provideMyApplyView(MyApplyModule module) {
    return Preconditions.checkNotNull(module.provideMyApplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
