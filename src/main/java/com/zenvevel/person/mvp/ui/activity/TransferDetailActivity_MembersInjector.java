/*
 * Supplies a TransferDetailActivity with its presenter. Each injectMembers call takes one
 * TransferDetailPresenter from the stored provider and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. If that provider is backed by
 * TransferDetailPresenter_Factory, each call builds a new presenter.
 */
package com.zenvevel.person.mvp.ui.activity;

import com.zenvevel.person.mvp.presenter.TransferDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferDetailActivity_MembersInjector implements MembersInjector<TransferDetailActivity> {
  private final Provider<TransferDetailPresenter> mPresenterProvider;

  public TransferDetailActivity_MembersInjector(
      Provider<TransferDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransferDetailActivity> create(
      Provider<TransferDetailPresenter> mPresenterProvider) {
    return new TransferDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransferDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
