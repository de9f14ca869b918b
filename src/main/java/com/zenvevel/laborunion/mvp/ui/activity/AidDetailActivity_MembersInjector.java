/*
 * Fills the presenter and two file-list adapter fields of an AidDetailActivity from providers
 * stored at construction. injectMembers pulls each value in turn. It hands the presenter to the
 * shared base-activity injector and writes the two adapter fields itself. The static inject
 * methods let other injection code set one field alone.
 */
package com.zenvevel.laborunion.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.laborunion.mvp.presenter.AidDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AidDetailActivity_MembersInjector implements MembersInjector<AidDetailActivity> {
  private final Provider<AidDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public AidDetailActivity_MembersInjector(
      Provider<AidDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<AidDetailActivity> create(
      Provider<AidDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new AidDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  @Override
  public void injectMembers(AidDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
    // The adapter provider is asked a second time rather than reusing the first result. Whether
    // adapterFileList and adapterFileList2 end up as one object therefore depends on that
    // provider's scoping.
    injectAdapterFileList2(instance, adapterFileListProvider.get());
  }

  public static void injectAdapterFileList(AidDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }

  public static void injectAdapterFileList2(AidDetailActivity instance,
      AdapterFileList adapterFileList2) {
    instance.adapterFileList2 = adapterFileList2;
  }
}
