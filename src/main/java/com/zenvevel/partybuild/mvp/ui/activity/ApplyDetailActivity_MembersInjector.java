/*
 * Fills the injectable fields of an ApplyDetailActivity with a presenter and an AdapterFileList.
 * The constructor and create only store the two providers. injectMembers then calls get on each,
 * handing the presenter to the base-activity injector and the adapter to the static setter below.
 */
package com.zenvevel.partybuild.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.partybuild.mvp.presenter.ApplyDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyDetailActivity_MembersInjector implements MembersInjector<ApplyDetailActivity> {
  private final Provider<ApplyDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public ApplyDetailActivity_MembersInjector(Provider<ApplyDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<ApplyDetailActivity> create(
      Provider<ApplyDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new ApplyDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  @Override
  public void injectMembers(ApplyDetailActivity instance) {
    // The providers are asked again on every call, presenter first, so one injector can fill many
    // activities; whether those activities share instances depends on how each provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
  }

  public static void injectAdapterFileList(ApplyDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }
}
