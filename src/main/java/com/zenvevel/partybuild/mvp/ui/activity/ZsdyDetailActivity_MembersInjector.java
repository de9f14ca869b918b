/*
 * Fills the presenter and adapterFileList fields of a ZsdyDetailActivity from two providers.
 * Nothing is fetched at construction. Each injectMembers call takes one value from each provider,
 * presenter first, and assigns them through the base-activity injector and injectAdapterFileList.
 */
package com.zenvevel.partybuild.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.partybuild.mvp.presenter.ZsdyDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZsdyDetailActivity_MembersInjector implements MembersInjector<ZsdyDetailActivity> {
  private final Provider<ZsdyDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public ZsdyDetailActivity_MembersInjector(Provider<ZsdyDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<ZsdyDetailActivity> create(
      Provider<ZsdyDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new ZsdyDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  @Override
  public void injectMembers(ZsdyDetailActivity instance) {
    // Because get is called on every injection, a second activity may receive the same adapter or
    // a different one, depending on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
  }

  public static void injectAdapterFileList(ZsdyDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }
}
