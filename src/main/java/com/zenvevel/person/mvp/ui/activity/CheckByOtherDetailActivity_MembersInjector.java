/*
 * Supplies a CheckByOtherDetailActivity with its presenter. Every injectMembers call reads the
 * stored provider once and forwards the CheckByOtherDetailPresenter, together with the activity,
 * to BaseActivity_MembersInjector.injectMPresenter. create() and the constructor only keep the
 * provider, so any failure in it surfaces during injectMembers.
 */
package com.zenvevel.person.mvp.ui.activity;

import com.zenvevel.person.mvp.presenter.CheckByOtherDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckByOtherDetailActivity_MembersInjector implements MembersInjector<CheckByOtherDetailActivity> {
  private final Provider<CheckByOtherDetailPresenter> mPresenterProvider;

  public CheckByOtherDetailActivity_MembersInjector(
      Provider<CheckByOtherDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckByOtherDetailActivity> create(
      Provider<CheckByOtherDetailPresenter> mPresenterProvider) {
    return new CheckByOtherDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckByOtherDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
