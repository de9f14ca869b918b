/*
 * Sets the presenter and both file-list adapter fields of a DifficultWorkDetailActivity. The
 * constructor only stores the two providers, and nothing is fetched until injectMembers runs. That
 * method gets the presenter first, then calls the adapter provider once for each of the two
 * adapter fields.
 */
package com.zenvevel.laborunion.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.laborunion.mvp.presenter.DifficultWorkDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DifficultWorkDetailActivity_MembersInjector implements MembersInjector<DifficultWorkDetailActivity> {
  private final Provider<DifficultWorkDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public DifficultWorkDetailActivity_MembersInjector(
      Provider<DifficultWorkDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<DifficultWorkDetailActivity> create(
      Provider<DifficultWorkDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new DifficultWorkDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  @Override
  public void injectMembers(DifficultWorkDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
    // A separate get() call feeds adapterFileList2, so the two fields hold distinct adapters
    // unless the provider hands back a cached one.
    injectAdapterFileList2(instance, adapterFileListProvider.get());
  }

  public static void injectAdapterFileList(DifficultWorkDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }

  /**
   * Public and static so other injection code can assign this field alone. It does no null check
   * and simply overwrites whatever the field held.
   */
  public static void injectAdapterFileList2(DifficultWorkDetailActivity instance,
      AdapterFileList adapterFileList2) {
    instance.adapterFileList2 = adapterFileList2;
  }
}
