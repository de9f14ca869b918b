/*
 * Populates a HiddenDangerListFragment with its presenter and an AdapterHiddenDanger stored in the
 * fragment's mAdapter field. injectMembers reads the two Providers in a fixed order, presenter
 * before adapter. It passes the presenter to the fragment base injector and assigns the adapter
 * itself.
 */
package com.zenvevel.safe.mvp.ui.fragment;

import com.zenvevel.safe.mvp.presenter.HiddenDangerListPresenter;
import com.zenvevel.safe.mvp.ui.adapter.AdapterHiddenDanger;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HiddenDangerListFragment_MembersInjector implements MembersInjector<HiddenDangerListFragment> {
  private final Provider<HiddenDangerListPresenter> mPresenterProvider;
  private final Provider<AdapterHiddenDanger> mAdapterProvider;

  public HiddenDangerListFragment_MembersInjector(
      Provider<HiddenDangerListPresenter> mPresenterProvider,
      Provider<AdapterHiddenDanger> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<HiddenDangerListFragment> create(
      Provider<HiddenDangerListPresenter> mPresenterProvider,
      Provider<AdapterHiddenDanger> mAdapterProvider) {
    return new HiddenDangerListFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(HiddenDangerListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns without checks, so a null argument simply clears mAdapter. Callers such as tests can
   * use this method to set the adapter without going through a Provider.
   */
  public static void injectMAdapter(HiddenDangerListFragment instance,
      AdapterHiddenDanger mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
