/*
 * Supplies a CheckByOtherListActivity with a presenter and an AdapterPerformanceList. Each
 * injectMembers call reads both stored providers once. It first hands the
 * CheckByOtherListPresenter to BaseActivity_MembersInjector.injectMPresenter, then writes the
 * adapter into the activity through injectMAdapter.
 */
package com.zenvevel.person.mvp.ui.activity;

import com.zenvevel.person.mvp.presenter.CheckByOtherListPresenter;
import com.zenvevel.person.mvp.ui.adapter.AdapterPerformanceList;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckByOtherListActivity_MembersInjector implements MembersInjector<CheckByOtherListActivity> {
  private final Provider<CheckByOtherListPresenter> mPresenterProvider;

  private final Provider<AdapterPerformanceList> mAdapterProvider;

  public CheckByOtherListActivity_MembersInjector(
      Provider<CheckByOtherListPresenter> mPresenterProvider,
      Provider<AdapterPerformanceList> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CheckByOtherListActivity> create(
      Provider<CheckByOtherListPresenter> mPresenterProvider,
      Provider<AdapterPerformanceList> mAdapterProvider) {
    return new CheckByOtherListActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CheckByOtherListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each call pulls a new value from mAdapterProvider. Whether this is the same adapter object
    // as before depends on how that provider is scoped.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(CheckByOtherListActivity instance,
      AdapterPerformanceList mAdapter) {
    // This is a direct field write, so mAdapter must stay accessible from this package. A null
    // argument is stored unchanged.
    instance.mAdapter = mAdapter;
  }
}
