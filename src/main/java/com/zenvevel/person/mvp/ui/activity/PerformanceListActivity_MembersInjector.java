/*
 * Supplies a PerformanceListActivity with a PerformanceListPresenter and an
 * AdapterPerformanceList. Each injectMembers call reads both stored providers once. It first
 * passes the presenter to BaseActivity_MembersInjector.injectMPresenter and then assigns the
 * adapter through injectMAdapter.
 */
package com.zenvevel.person.mvp.ui.activity;

import com.zenvevel.person.mvp.presenter.PerformanceListPresenter;
import com.zenvevel.person.mvp.ui.adapter.AdapterPerformanceList;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceListActivity_MembersInjector implements MembersInjector<PerformanceListActivity> {
  private final Provider<PerformanceListPresenter> mPresenterProvider;

  private final Provider<AdapterPerformanceList> mAdapterProvider;

  public PerformanceListActivity_MembersInjector(
      Provider<PerformanceListPresenter> mPresenterProvider,
      Provider<AdapterPerformanceList> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PerformanceListActivity > create(
      Provider<PerformanceListPresenter> mPresenterProvider,
      Provider<AdapterPerformanceList> mAdapterProvider) {
    return new PerformanceListActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PerformanceListActivity  instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // A fresh provider call happens on every injection. Whether the adapter object is reused
    // across activities depends on the provider's scope, not on this class.
    injectMAdapter(instance, mAdapterProvider.get());

  }

  public static void injectMAdapter(PerformanceListActivity  instance,
      AdapterPerformanceList mAdapter) {
    // The field is written directly, so mAdapter needs package or wider visibility. A null
    // argument is stored as it is.
    instance.mAdapter = mAdapter;
  }


}
