/*
 * Injects a RectificationNoticeActivity with its RectificationNoticePresenter and an
 * AdapterRectificationNotice. The two providers are saved on construction and read only in
 * injectMembers, one get each, presenter first. The presenter goes to
 * BaseActivity_MembersInjector, and the adapter goes to injectAdapterRectificationNotice, which
 * sets the activity field directly.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.RectificationNoticePresenter;
import com.zenvevel.safe.mvp.ui.adapter.AdapterRectificationNotice;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RectificationNoticeActivity_MembersInjector implements MembersInjector<RectificationNoticeActivity> {
  private final Provider<RectificationNoticePresenter> mPresenterProvider;

  /**
   * Resolved per injection rather than at construction, so an activity receives whatever the
   * provider returns at the moment injectMembers runs.
   */
  private final Provider<AdapterRectificationNotice> adapterRectificationNoticeProvider;

  public RectificationNoticeActivity_MembersInjector(
      Provider<RectificationNoticePresenter> mPresenterProvider,
      Provider<AdapterRectificationNotice> adapterRectificationNoticeProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterRectificationNoticeProvider = adapterRectificationNoticeProvider;
  }

  public static MembersInjector<RectificationNoticeActivity> create(
      Provider<RectificationNoticePresenter> mPresenterProvider,
      Provider<AdapterRectificationNotice> adapterRectificationNoticeProvider) {
    return new RectificationNoticeActivity_MembersInjector(mPresenterProvider, adapterRectificationNoticeProvider);
  }

  @Override
  public void injectMembers(RectificationNoticeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterRectificationNotice(instance, adapterRectificationNoticeProvider.get());
  }

  /**
   * Can be called on its own to replace the adapter without touching the presenter.
   */
  public static void injectAdapterRectificationNotice(RectificationNoticeActivity instance,
      AdapterRectificationNotice adapterRectificationNotice) {
    instance.adapterRectificationNotice = adapterRectificationNotice;
  }
}
