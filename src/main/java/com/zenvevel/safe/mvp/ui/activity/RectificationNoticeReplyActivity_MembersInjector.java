/*
 * Injects a RectificationNoticeReplyActivity with its RectificationNoticeReplyPresenter. The
 * provider is kept from construction and read once inside each injectMembers call, and the value
 * is passed to BaseActivity_MembersInjector.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.RectificationNoticeReplyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RectificationNoticeReplyActivity_MembersInjector implements MembersInjector<RectificationNoticeReplyActivity> {
  private final Provider<RectificationNoticeReplyPresenter> mPresenterProvider;

  public RectificationNoticeReplyActivity_MembersInjector(
      Provider<RectificationNoticeReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RectificationNoticeReplyActivity> create(
      Provider<RectificationNoticeReplyPresenter> mPresenterProvider) {
    return new RectificationNoticeReplyActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Nothing guards against injecting twice, so repeated calls on one activity request the
   * presenter again and pass the new value along.
   */
  @Override
  public void injectMembers(RectificationNoticeReplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
