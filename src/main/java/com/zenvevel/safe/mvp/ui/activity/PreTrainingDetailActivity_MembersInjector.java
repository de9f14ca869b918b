/*
 * Fills a PreTrainingDetailActivity with a PreTrainingDetailPresenter and an AdapterFileList. The
 * constructor and create only keep references to the providers, and injectMembers does the work.
 * It calls get once on each provider and writes the results into the activity, presenter first.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.safe.mvp.presenter.PreTrainingDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreTrainingDetailActivity_MembersInjector implements MembersInjector<PreTrainingDetailActivity> {
  private final Provider<PreTrainingDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public PreTrainingDetailActivity_MembersInjector(
      Provider<PreTrainingDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<PreTrainingDetailActivity> create(
      Provider<PreTrainingDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new PreTrainingDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  /**
   * Each call reads both providers again, so repeated injection replaces whatever presenter and
   * adapter were set before.
   */
  @Override
  public void injectMembers(PreTrainingDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
  }

  /**
   * Static and independent of the providers, so a caller can set the adapter field alone with any
   * AdapterFileList.
   */
  public static void injectAdapterFileList(PreTrainingDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }
}
