/*
 * Supplies a CheckSelfActivity with its presenter. Each injectMembers call takes one
 * CheckSelfPresenter from the stored provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. The provider is held from construction and is
 * only called during injectMembers.
 */
package com.zenvevel.person.mvp.ui.activity;

import com.zenvevel.person.mvp.presenter.CheckSelfPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckSelfActivity_MembersInjector implements MembersInjector<CheckSelfActivity> {
  private final Provider<CheckSelfPresenter> mPresenterProvider;

  public CheckSelfActivity_MembersInjector(
      Provider<CheckSelfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckSelfActivity> create(
      Provider<CheckSelfPresenter> mPresenterProvider) {
    return new CheckSelfActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckSelfActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
