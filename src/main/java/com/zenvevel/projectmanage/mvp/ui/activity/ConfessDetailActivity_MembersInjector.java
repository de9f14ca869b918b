/*
 * Gives a ConfessDetailActivity its presenter and file-list adapter from two providers. Because
 * the target is an activity, the presenter goes through the BaseActivity injector rather than the
 * fragment one. The AdapterFileList is assigned to the activity's adapterFileList field. The
 * providers are only stored until injectMembers fetches one value from each.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.projectmanage.mvp.presenter.ConfessDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfessDetailActivity_MembersInjector implements MembersInjector<ConfessDetailActivity> {
  private final Provider<ConfessDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public ConfessDetailActivity_MembersInjector(
      Provider<ConfessDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<ConfessDetailActivity> create(
      Provider<ConfessDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new ConfessDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  @Override
  public void injectMembers(ConfessDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
  }

  /**
   * Static entry point that overwrites adapterFileList directly; it does not touch the presenter
   * field.
   */
  public static void injectAdapterFileList(ConfessDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }
}
