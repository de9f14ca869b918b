/*
 * Gives a WorkContactReplyActivity its presenter via Dagger's MembersInjector contract. The
 * constructor and create only store the Provider. The presenter is obtained from it on every
 * injectMembers call and handed to the base-activity injector, and nothing else on the activity is
 * set here.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.WorkContactReplyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkContactReplyActivity_MembersInjector implements MembersInjector<WorkContactReplyActivity> {
  private final Provider<WorkContactReplyPresenter> mPresenterProvider;

  public WorkContactReplyActivity_MembersInjector(
      Provider<WorkContactReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkContactReplyActivity> create(
      Provider<WorkContactReplyPresenter> mPresenterProvider) {
    return new WorkContactReplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkContactReplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
