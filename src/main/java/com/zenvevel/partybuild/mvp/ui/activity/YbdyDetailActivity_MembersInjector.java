/*
 * Injects a YbdyDetailActivity with a presenter and an AdapterFileList. Both providers are kept as
 * given and are queried only in injectMembers, which routes the presenter through the
 * base-activity injector and the adapter through the static setter.
 */
package com.zenvevel.partybuild.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.partybuild.mvp.presenter.YbdyDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YbdyDetailActivity_MembersInjector implements MembersInjector<YbdyDetailActivity> {
  private final Provider<YbdyDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public YbdyDetailActivity_MembersInjector(Provider<YbdyDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<YbdyDetailActivity> create(
      Provider<YbdyDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new YbdyDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  @Override
  public void injectMembers(YbdyDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
  }

  /**
   * Writes adapterFileList directly, so it can fill that field without the presenter provider; a
   * value set this way is overwritten by the next injectMembers call.
   */
  public static void injectAdapterFileList(YbdyDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }
}
