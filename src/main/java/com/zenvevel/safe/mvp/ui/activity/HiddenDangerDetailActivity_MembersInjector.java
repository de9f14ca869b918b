/*
 * Equips a HiddenDangerDetailActivity with a HiddenDangerDetailPresenter and an AdapterFileList.
 * Both providers are stored untouched, and injectMembers reads them in a fixed order, presenter
 * then adapter. If the presenter provider throws, adapterFileList is never assigned.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.safe.mvp.presenter.HiddenDangerDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HiddenDangerDetailActivity_MembersInjector implements MembersInjector<HiddenDangerDetailActivity> {
  private final Provider<HiddenDangerDetailPresenter> mPresenterProvider;

  /**
   * Any provider of AdapterFileList fits here; this class does not depend on whether it returns
   * fresh or shared adapters.
   */
  private final Provider<AdapterFileList> adapterFileListProvider;

  public HiddenDangerDetailActivity_MembersInjector(
      Provider<HiddenDangerDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<HiddenDangerDetailActivity> create(
      Provider<HiddenDangerDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new HiddenDangerDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  @Override
  public void injectMembers(HiddenDangerDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
  }

  /**
   * The direct assignment means adapterFileList must not be private in HiddenDangerDetailActivity,
   * and a null value is kept as is.
   */
  public static void injectAdapterFileList(HiddenDangerDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }
}
