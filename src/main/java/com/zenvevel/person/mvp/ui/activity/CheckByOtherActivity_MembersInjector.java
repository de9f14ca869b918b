/*
 * Supplies a CheckByOtherActivity with its presenter. On each injectMembers call it takes one
 * CheckByOtherPresenter from the stored provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. The provider is kept from construction or
 * create() and is not called until injectMembers runs.
 */
package com.zenvevel.person.mvp.ui.activity;

import com.zenvevel.person.mvp.presenter.CheckByOtherPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckByOtherActivity_MembersInjector implements MembersInjector<CheckByOtherActivity> {
  private final Provider<CheckByOtherPresenter> mPresenterProvider;

  public CheckByOtherActivity_MembersInjector(
      Provider<CheckByOtherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckByOtherActivity> create(
      Provider<CheckByOtherPresenter> mPresenterProvider) {
    return new CheckByOtherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckByOtherActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
