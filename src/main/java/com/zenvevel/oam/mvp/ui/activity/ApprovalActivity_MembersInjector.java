/*
 * Gives an ApprovalActivity its ApprovalPresenter. injectMembers takes one value from the provider
 * supplied to the constructor or to create, and hands the assignment to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.oam.mvp.ui.activity;

import com.zenvevel.oam.mvp.presenter.ApprovalPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalActivity_MembersInjector implements MembersInjector<ApprovalActivity> {
  private final Provider<ApprovalPresenter> mPresenterProvider;

  public ApprovalActivity_MembersInjector(Provider<ApprovalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApprovalActivity> create(
      Provider<ApprovalPresenter> mPresenterProvider) {
    return new ApprovalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApprovalActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
