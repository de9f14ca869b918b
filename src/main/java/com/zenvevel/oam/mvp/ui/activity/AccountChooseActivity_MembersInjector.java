/*
 * Injects the presenter into an AccountChooseActivity. injectMembers takes one
 * AccountChoosePresenter from the stored provider and passes it to the base activity's
 * injectMPresenter, so the assignment happens in the base activity's injector rather than in this
 * class.
 */
package com.zenvevel.oam.mvp.ui.activity;

import com.zenvevel.oam.mvp.presenter.AccountChoosePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountChooseActivity_MembersInjector implements MembersInjector<AccountChooseActivity> {
  private final Provider<AccountChoosePresenter> mPresenterProvider;

  public AccountChooseActivity_MembersInjector(
      Provider<AccountChoosePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountChooseActivity> create(
      Provider<AccountChoosePresenter> mPresenterProvider) {
    return new AccountChooseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountChooseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
