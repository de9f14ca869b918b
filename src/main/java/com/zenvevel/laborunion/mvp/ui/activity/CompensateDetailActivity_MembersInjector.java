/*
 * Fills the presenter and file-list adapter fields of a CompensateDetailActivity from two
 * providers captured at construction. injectMembers reads each provider once per call, so
 * injecting the same activity twice replaces both fields with whatever the providers return at
 * that moment.
 */
package com.zenvevel.laborunion.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.laborunion.mvp.presenter.CompensateDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompensateDetailActivity_MembersInjector implements MembersInjector<CompensateDetailActivity> {
  private final Provider<CompensateDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public CompensateDetailActivity_MembersInjector(
      Provider<CompensateDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<CompensateDetailActivity> create(
      Provider<CompensateDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new CompensateDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  @Override
  public void injectMembers(CompensateDetailActivity instance) {
    // The presenter is handed to the base-activity injector rather than assigned here, and it is
    // fetched before the subclass's own adapter field is written.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
  }

  public static void injectAdapterFileList(CompensateDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }
}
