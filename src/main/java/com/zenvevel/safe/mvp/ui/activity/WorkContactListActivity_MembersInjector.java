/*
 * Wires a WorkContactListActivity with a presenter and an AdapterWorkContactList under Dagger's
 * MembersInjector contract. The Providers are held, not resolved, until injectMembers calls get()
 * on each in turn. Whether repeated injections share one adapter depends only on how that Provider
 * is scoped.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.WorkContactListPresenter;
import com.zenvevel.safe.mvp.ui.adapter.AdapterWorkContactList;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkContactListActivity_MembersInjector implements MembersInjector<WorkContactListActivity> {
  private final Provider<WorkContactListPresenter> mPresenterProvider;
  private final Provider<AdapterWorkContactList> adapterWorkContactListProvider;

  public WorkContactListActivity_MembersInjector(
      Provider<WorkContactListPresenter> mPresenterProvider,
      Provider<AdapterWorkContactList> adapterWorkContactListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterWorkContactListProvider = adapterWorkContactListProvider;
  }

  /**
   * Static factory equivalent to the constructor. Neither checks its arguments for null, so a null
   * Provider fails with a NullPointerException only once injectMembers calls get() on it.
   */
  public static MembersInjector<WorkContactListActivity> create(
      Provider<WorkContactListPresenter> mPresenterProvider,
      Provider<AdapterWorkContactList> adapterWorkContactListProvider) {
    return new WorkContactListActivity_MembersInjector(mPresenterProvider,
        adapterWorkContactListProvider);
  }

  @Override
  public void injectMembers(WorkContactListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterWorkContactList(instance, adapterWorkContactListProvider.get());
  }

  public static void injectAdapterWorkContactList(WorkContactListActivity instance,
      AdapterWorkContactList adapterWorkContactList) {
    instance.adapterWorkContactList = adapterWorkContactList;
  }
}
