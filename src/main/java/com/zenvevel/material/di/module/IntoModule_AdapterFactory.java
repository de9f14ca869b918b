/*
 * Supplies an AdapterInto from IntoModule.adapter() each time get() is called, storing only the
 * module.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.ui.adapter.AdapterInto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntoModule_AdapterFactory implements Factory<AdapterInto> {
  private final IntoModule module;

  public IntoModule_AdapterFactory(IntoModule module) {
    this.module = module;
  }

  @Override
  public AdapterInto get() {
    return adapter(module);
  }

  public static IntoModule_AdapterFactory create(IntoModule module) {
    return new IntoModule_AdapterFactory(module);
  }

  public static AdapterInto adapter(IntoModule instance) {
    // A null from the module becomes a NullPointerException with this message; any other value
    // passes through unchanged.
    return Preconditions.checkNotNull(
        instance.adapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
