/*
 * Supplies a CheckSelfListActivity with a CheckSelfListPresenter and an AdapterPerformanceList.
 * injectMembers reads both stored providers once per call. The presenter goes to
 * BaseActivity_MembersInjector.injectMPresenter first, and the adapter is then assigned through
 * injectMAdapter.
 */
package com.zenvevel.person.mvp.ui.activity;

import com.zenvevel.person.mvp.presenter.CheckSelfListPresenter;
import com.zenvevel.person.mvp.ui.adapter.AdapterPerformanceList;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckSelfListActivity_MembersInjector implements MembersInjector<CheckSelfListActivity> {
  private final Provider<CheckSelfListPresenter> mPresenterProvider;

  private final Provider<AdapterPerformanceList> mAdapterProvider;

  public CheckSelfListActivity_MembersInjector(
      Provider<CheckSelfListPresenter> mPresenterProvider,
      Provider<AdapterPerformanceList> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CheckSelfListActivity> create(
      Provider<CheckSelfListPresenter> mPresenterProvider,
      Provider<AdapterPerformanceList> mAdapterProvider) {
    return new CheckSelfListActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CheckSelfListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter provider is queried again on every injectMembers call. Whether the adapter is
    // shared with other screens depends on that provider's scope.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(CheckSelfListActivity instance,
      AdapterPerformanceList mAdapter) {
    // The field is assigned directly with no null check, so mAdapter must remain visible to this
    // package.
    instance.mAdapter = mAdapter;
  }
}
