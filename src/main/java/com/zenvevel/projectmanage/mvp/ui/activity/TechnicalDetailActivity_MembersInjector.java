/*
 * Assigns a TechnicalDetailActivity its presenter and an AdapterFileList, the same adapter type
 * the confess detail activity receives. Each injectMembers call fetches one instance from each
 * stored provider. It writes the presenter through the BaseActivity injector, then the adapter
 * through injectAdapterFileList.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.projectmanage.mvp.presenter.TechnicalDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechnicalDetailActivity_MembersInjector implements MembersInjector<TechnicalDetailActivity> {
  private final Provider<TechnicalDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public TechnicalDetailActivity_MembersInjector(
      Provider<TechnicalDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<TechnicalDetailActivity> create(
      Provider<TechnicalDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new TechnicalDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  @Override
  public void injectMembers(TechnicalDetailActivity instance) {
    // The presenter is fetched and set first, so if its provider throws, the adapter field stays
    // unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
  }

  public static void injectAdapterFileList(TechnicalDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }
}
