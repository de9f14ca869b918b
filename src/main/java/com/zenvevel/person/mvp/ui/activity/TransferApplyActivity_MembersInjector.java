/*
 * Supplies a TransferApplyActivity with its presenter. Each injectMembers call takes one
 * TransferApplyPresenter from the stored provider and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. The provider is only stored by the constructor
 * and create(), so it is not called until injection.
 */
package com.zenvevel.person.mvp.ui.activity;

import com.zenvevel.person.mvp.presenter.TransferApplyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferApplyActivity_MembersInjector implements MembersInjector<TransferApplyActivity> {
  private final Provider<TransferApplyPresenter> mPresenterProvider;

  public TransferApplyActivity_MembersInjector(
      Provider<TransferApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransferApplyActivity> create(
      Provider<TransferApplyPresenter> mPresenterProvider) {
    return new TransferApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransferApplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
