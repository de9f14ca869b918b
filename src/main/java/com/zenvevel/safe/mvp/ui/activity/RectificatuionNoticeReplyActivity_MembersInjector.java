/*
 * Supplies a RectificatuionNoticeReplyActivity with a RectificatuionNoticeReplyPresenter. The
 * provider is stored by the constructor or create and queried only when injectMembers runs.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.RectificatuionNoticeReplyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RectificatuionNoticeReplyActivity_MembersInjector implements MembersInjector<RectificatuionNoticeReplyActivity> {
  /**
   * This is a different type from the RectificationNoticeReplyPresenter provider, so the two
   * activities are bound and injected independently.
   */
  private final Provider<RectificatuionNoticeReplyPresenter> mPresenterProvider;

  public RectificatuionNoticeReplyActivity_MembersInjector(
      Provider<RectificatuionNoticeReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RectificatuionNoticeReplyActivity> create(
      Provider<RectificatuionNoticeReplyPresenter> mPresenterProvider) {
    return new RectificatuionNoticeReplyActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Calls get once per injection and passes the result straight to BaseActivity_MembersInjector,
   * with no null check.
   */
  @Override
  public void injectMembers(RectificatuionNoticeReplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
