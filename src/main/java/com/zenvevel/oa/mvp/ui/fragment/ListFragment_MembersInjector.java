/*
 * Injects a ListFragment in two steps. The presenter goes through the base-fragment injector, then
 * an AdapterOa is written straight into the fragment's mAdapter field. Both values come from
 * Providers kept since construction and are fetched again on each injectMembers call.
 */
package com.zenvevel.oa.mvp.ui.fragment;

import com.zenvevel.oa.mvp.presenter.ListPresenter;
import com.zenvevel.oa.mvp.ui.adapter.AdapterOa;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFragment_MembersInjector implements MembersInjector<ListFragment> {
  private final Provider<ListPresenter> mPresenterProvider;

  private final Provider<AdapterOa> mAdapterProvider;

  public ListFragment_MembersInjector(Provider<ListPresenter> mPresenterProvider,
      Provider<AdapterOa> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ListFragment> create(Provider<ListPresenter> mPresenterProvider,
      Provider<AdapterOa> mAdapterProvider) {
    return new ListFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be set on its own. It writes the field directly, which means
   * mAdapter must not be private to this package.
   */
  public static void injectMAdapter(ListFragment instance, AdapterOa mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
