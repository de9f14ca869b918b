/*
 * Supplies a PerformanceFragment with its presenter and AdapterPerformance from two providers. On
 * each injectMembers call the presenter is written by the shared BaseFragment injector and then
 * the adapter by injectMAdapter. create and the constructor merely keep the providers for later.
 */
package com.zenvevel.person.mvp.ui.fragment;

import com.zenvevel.person.mvp.presenter.PerformancePresenter;
import com.zenvevel.person.mvp.ui.adapter.AdapterPerformance;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceFragment_MembersInjector implements MembersInjector<PerformanceFragment> {
  private final Provider<PerformancePresenter> mPresenterProvider;

  private final Provider<AdapterPerformance> mAdapterProvider;

  public PerformanceFragment_MembersInjector(
      Provider<PerformancePresenter> mPresenterProvider,
      Provider<AdapterPerformance> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PerformanceFragment> create(
      Provider<PerformancePresenter> mPresenterProvider,
      Provider<AdapterPerformance> mAdapterProvider) {
    return new PerformanceFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PerformanceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null adapter from the provider leaves mAdapter
   * null.
   */
  public static void injectMAdapter(PerformanceFragment instance,
      AdapterPerformance mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
