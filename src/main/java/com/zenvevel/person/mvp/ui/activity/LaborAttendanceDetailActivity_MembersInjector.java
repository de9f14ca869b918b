/*
 * Supplies a LaborAttendanceDetailActivity with its presenter. Each injectMembers call takes one
 * LaborAttendanceDetailPresenter from the stored provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. The constructor and create() only keep the
 * provider, so it is not called before injection actually happens.
 */
package com.zenvevel.person.mvp.ui.activity;

import com.zenvevel.person.mvp.presenter.LaborAttendanceDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaborAttendanceDetailActivity_MembersInjector implements MembersInjector<LaborAttendanceDetailActivity> {
  private final Provider<LaborAttendanceDetailPresenter> mPresenterProvider;

  public LaborAttendanceDetailActivity_MembersInjector(
      Provider<LaborAttendanceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LaborAttendanceDetailActivity> create(
      Provider<LaborAttendanceDetailPresenter> mPresenterProvider) {
    return new LaborAttendanceDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LaborAttendanceDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
