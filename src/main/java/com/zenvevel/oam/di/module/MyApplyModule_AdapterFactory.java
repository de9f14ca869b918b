/*
 * Supplies an AdapterApply by calling MyApplyModule.adapter on each get(), and throws if the
 * module returns null.
 */
package com.zenvevel.oam.di.module;

import com.zenvevel.oam.mvp.ui.adapter.AdapterApply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyApplyModule_AdapterFactory implements Factory<AdapterApply> {
  private final MyApplyModule module;

  public MyApplyModule_AdapterFactory(MyApplyModule module) {
    this.module = module;
  }

  @Override
  public AdapterApply get() {
    return adapter(module);
  }

  public static MyApplyModule_AdapterFactory create(MyApplyModule module) {
    return new MyApplyModule_AdapterFactory(module);
  }

  /**
   * Static helper used by get(). The module decides whether callers share one adapter or get a new
   * one each time.
   */
  public static AdapterApply adapter(MyApplyModule module) {
    return Preconditions.checkNotNull(module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
