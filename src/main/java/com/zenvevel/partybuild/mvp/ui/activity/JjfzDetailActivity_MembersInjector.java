/*
 * Wires a JjfzDetailActivity with a presenter and an AdapterFileList taken from two providers.
 * Construction, whether direct or through create, only keeps the providers. injectMembers fetches
 * from both and passes the presenter to the base-activity injector and the adapter to
 * injectAdapterFileList.
 */
package com.zenvevel.partybuild.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.partybuild.mvp.presenter.JjfzDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JjfzDetailActivity_MembersInjector implements MembersInjector<JjfzDetailActivity> {
  private final Provider<JjfzDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public JjfzDetailActivity_MembersInjector(Provider<JjfzDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<JjfzDetailActivity> create(
      Provider<JjfzDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new JjfzDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  @Override
  public void injectMembers(JjfzDetailActivity instance) {
    // The presenter is fetched and set before the adapter, so if a provider throws here,
    // adapterFileList keeps its earlier value.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
  }

  public static void injectAdapterFileList(JjfzDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }
}
