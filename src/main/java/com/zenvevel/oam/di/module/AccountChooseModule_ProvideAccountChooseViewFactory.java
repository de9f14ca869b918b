/*
 * Supplies the AccountChooseContract.View binding by calling the module's provideAccountChooseView
 * on each get(), with no other inputs. Whatever view the module returns is passed on as is, except
 * that null causes an exception.
 */
package com.zenvevel.oam.di.module;

import com.zenvevel.oam.mvp.contract.AccountChooseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountChooseModule_ProvideAccountChooseViewFactory implements Factory<AccountChooseContract.View> {
  private final AccountChooseModule module;

  public AccountChooseModule_ProvideAccountChooseViewFactory(AccountChooseModule module) {
    this.module = module;
  }

  @Override
  public AccountChooseContract.View get() {
    return provideAccountChooseView(module);
  }

  public static AccountChooseModule_ProvideAccountChooseViewFactory create(
      AccountChooseModule module) {
    return new AccountChooseModule_ProvideAccountChooseViewFactory(module);
  }

  /**
   * Static, so code that already holds a module can get the view without building a factory; the
   * null check is the same either way.
   */
  public static AccountChooseContract.View provideAccountChooseView(AccountChooseModule module) {
    return Preconditions.checkNotNull(module.provideAccountChooseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
