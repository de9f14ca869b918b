/*
 * Supplies a RectificationNoticeDetailActivity with its presenter and two AdapterFileList fields,
 * adapterFileList and adapterFileListReview, both served by a single provider. After setting the
 * presenter, injectMembers calls that provider's get twice, once per field. Whether the two fields
 * hold separate adapters or the same object therefore depends entirely on how the provider is
 * bound.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.safe.mvp.presenter.RectificationNoticeDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RectificationNoticeDetailActivity_MembersInjector implements MembersInjector<RectificationNoticeDetailActivity> {
  private final Provider<RectificationNoticeDetailPresenter> mPresenterProvider;

  /**
   * Shared by both file-list fields, so whatever this provider returns is what both fields
   * receive.
   */
  private final Provider<AdapterFileList> adapterFileListAndAdapterFileListReviewProvider;

  public RectificationNoticeDetailActivity_MembersInjector(
      Provider<RectificationNoticeDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListAndAdapterFileListReviewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListAndAdapterFileListReviewProvider = adapterFileListAndAdapterFileListReviewProvider;
  }

  public static MembersInjector<RectificationNoticeDetailActivity> create(
      Provider<RectificationNoticeDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListAndAdapterFileListReviewProvider) {
    return new RectificationNoticeDetailActivity_MembersInjector(mPresenterProvider, adapterFileListAndAdapterFileListReviewProvider);
  }

  @Override
  public void injectMembers(RectificationNoticeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListAndAdapterFileListReviewProvider.get());
    // Uses a second get rather than reusing the first result. With a provider that creates a new
    // adapter per call, the two lists get two distinct adapters.
    injectAdapterFileListReview(instance, adapterFileListAndAdapterFileListReviewProvider.get());
  }

  public static void injectAdapterFileList(RectificationNoticeDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }

  /**
   * Follows the same assignment pattern as injectAdapterFileList but targets the review field, and
   * either method can be called alone.
   */
  public static void injectAdapterFileListReview(RectificationNoticeDetailActivity instance,
      AdapterFileList adapterFileListReview) {
    instance.adapterFileListReview = adapterFileListReview;
  }
}
