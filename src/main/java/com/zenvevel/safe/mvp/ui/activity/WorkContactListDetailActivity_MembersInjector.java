/*
 * Injects a WorkContactListDetailActivity with its presenter and two AdapterFileList fields,
 * adapterFileList and adapterFileListReply. Both adapter fields are fed from a single Provider,
 * which injectMembers queries once per field. The presenter is assigned first through the
 * base-activity injector, then the two adapters in that order.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.safe.mvp.presenter.WorkContactListDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkContactListDetailActivity_MembersInjector implements MembersInjector<WorkContactListDetailActivity> {
  private final Provider<WorkContactListDetailPresenter> mPresenterProvider;
  private final Provider<AdapterFileList> adapterFileListAndAdapterFileListReplyProvider;

  public WorkContactListDetailActivity_MembersInjector(
      Provider<WorkContactListDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListAndAdapterFileListReplyProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListAndAdapterFileListReplyProvider = adapterFileListAndAdapterFileListReplyProvider;
  }

  public static MembersInjector<WorkContactListDetailActivity> create(
      Provider<WorkContactListDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListAndAdapterFileListReplyProvider) {
    return new WorkContactListDetailActivity_MembersInjector(mPresenterProvider,
        adapterFileListAndAdapterFileListReplyProvider);
  }

  @Override
  public void injectMembers(WorkContactListDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListAndAdapterFileListReplyProvider.get());
    // This is a second get() on the same Provider. If that Provider builds a new object per call,
    // the two fields get separate adapters. If it returns one shared instance, both fields point
    // to the same adapter, and a change made through one shows in the other.
    injectAdapterFileListReply(instance, adapterFileListAndAdapterFileListReplyProvider.get());
  }

  public static void injectAdapterFileList(WorkContactListDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }

  public static void injectAdapterFileListReply(WorkContactListDetailActivity instance,
      AdapterFileList adapterFileListReply) {
    instance.adapterFileListReply = adapterFileListReply;
  }
}
