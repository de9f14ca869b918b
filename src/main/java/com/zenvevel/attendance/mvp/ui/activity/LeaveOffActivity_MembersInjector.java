/*
 * Supplies an existing LeaveOffActivity with its presenter. create wraps a presenter provider, and
 * injectMembers asks that provider for a LeaveOffPresenter and passes it to the base activity's
 * injector, which places it on the instance.
 */
package com.zenvevel.attendance.mvp.ui.activity;

import com.zenvevel.attendance.mvp.presenter.LeaveOffPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveOffActivity_MembersInjector
    implements MembersInjector<LeaveOffActivity> {
  private final Provider<LeaveOffPresenter> mPresenterProvider;

  public LeaveOffActivity_MembersInjector(Provider<LeaveOffPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaveOffActivity> create(
      Provider<LeaveOffPresenter> mPresenterProvider) {
    return new LeaveOffActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaveOffActivity instance) {
    // get() is called on every injection, so whether two activities share one presenter depends on
    // the provider's scope, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
