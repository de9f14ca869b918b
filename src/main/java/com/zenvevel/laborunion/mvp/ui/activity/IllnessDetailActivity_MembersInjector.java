/*
 * Supplies an IllnessDetailActivity with its presenter and its one file-list adapter, pulling both
 * from providers stored at construction. injectMembers fetches fresh values on every call. It
 * passes the presenter to the base-activity injector and assigns the adapter field through the
 * static helper, which other injection code can also call.
 */
package com.zenvevel.laborunion.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.laborunion.mvp.presenter.IllnessDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IllnessDetailActivity_MembersInjector implements MembersInjector<IllnessDetailActivity> {
  private final Provider<IllnessDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public IllnessDetailActivity_MembersInjector(
      Provider<IllnessDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<IllnessDetailActivity> create(
      Provider<IllnessDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new IllnessDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  @Override
  public void injectMembers(IllnessDetailActivity instance) {
    // The presenter provider is queried first, so a provider that throws here leaves the adapter
    // field unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
  }

  public static void injectAdapterFileList(IllnessDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }
}
