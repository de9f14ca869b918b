/*
 * Supplies the AccountChooseContract.Model binding. get() takes a concrete AccountChooseModel from
 * its provider, passes it to the module's provideAccountChooseModel, and returns the result as the
 * contract type. A null result from the module is rejected with an exception instead of being
 * handed on.
 */
package com.zenvevel.oam.di.module;

import com.zenvevel.oam.mvp.contract.AccountChooseContract;
import com.zenvevel.oam.mvp.model.AccountChooseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountChooseModule_ProvideAccountChooseModelFactory implements Factory<AccountChooseContract.Model> {
  private final AccountChooseModule module;

  private final Provider<AccountChooseModel> modelProvider;

  public AccountChooseModule_ProvideAccountChooseModelFactory(AccountChooseModule module,
      Provider<AccountChooseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountChooseContract.Model get() {
    return provideAccountChooseModel(module, modelProvider.get());
  }

  public static AccountChooseModule_ProvideAccountChooseModelFactory create(
      AccountChooseModule module, Provider<AccountChooseModel> modelProvider) {
    return new AccountChooseModule_ProvideAccountChooseModelFactory(module, modelProvider);
  }

  public static AccountChooseContract.Model provideAccountChooseModel(AccountChooseModule module,
      AccountChooseModel model) {
    // Preconditions.checkNotNull throws a NullPointerException carrying the given message, so a
    // module method that returns null fails here, at lookup time.
    return Preconditions.checkNotNull(module.provideAccountChooseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
