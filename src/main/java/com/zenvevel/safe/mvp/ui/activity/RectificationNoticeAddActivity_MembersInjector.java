package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.RectificationNoticeAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Presenter-only injector for RectificationNoticeAddActivity. Nothing else on the activity is set
 * here.
 */
public final class RectificationNoticeAddActivity_MembersInjector implements MembersInjector<RectificationNoticeAddActivity> {
  private final Provider<RectificationNoticeAddPresenter> mPresenterProvider;

  public RectificationNoticeAddActivity_MembersInjector(
      Provider<RectificationNoticeAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RectificationNoticeAddActivity> create(
      Provider<RectificationNoticeAddPresenter> mPresenterProvider) {
    return new RectificationNoticeAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RectificationNoticeAddActivity instance) {
    // The base activity's injector does the write, so this class never assigns mPresenter itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
