/*
 * Fills an AnnualPlanDetailActivity with its presenter and an AdapterFileList through Dagger's
 * MembersInjector. The providers are only stored when the injector is built, and each
 * injectMembers call asks each provider once, presenter before adapter. A provider that hands out
 * new objects therefore gives every injected activity its own pair.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.safe.mvp.presenter.AnnualPlanDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnualPlanDetailActivity_MembersInjector implements MembersInjector<AnnualPlanDetailActivity> {
  private final Provider<AnnualPlanDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public AnnualPlanDetailActivity_MembersInjector(
      Provider<AnnualPlanDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<AnnualPlanDetailActivity> create(
      Provider<AnnualPlanDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new AnnualPlanDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  @Override
  public void injectMembers(AnnualPlanDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
  }

  /**
   * Static, so the adapter field can be set alone without the presenter; the direct assignment
   * requires adapterFileList to be visible within this package.
   */
  public static void injectAdapterFileList(AnnualPlanDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }
}
