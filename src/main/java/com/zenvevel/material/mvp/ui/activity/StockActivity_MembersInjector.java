/*
 * Injects a StockActivity with a presenter and an AdapterStock, each pulled from a Provider
 * captured in the constructor. injectMembers sets the presenter through the base activity's
 * injector first, then stores the adapter in the mAdapter field. Both Providers are consulted
 * again on every call.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.StockPresenter;
import com.zenvevel.material.mvp.ui.adapter.AdapterStock;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockActivity_MembersInjector implements MembersInjector<StockActivity> {
  private final Provider<StockPresenter> mPresenterProvider;

  private final Provider<AdapterStock> mAdapterProvider;

  public StockActivity_MembersInjector(Provider<StockPresenter> mPresenterProvider,
      Provider<AdapterStock> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<StockActivity> create(
      Provider<StockPresenter> mPresenterProvider,
      Provider<AdapterStock> mAdapterProvider) {
    return new StockActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(StockActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter value is taken fresh from its Provider at this point, after the presenter has
    // been assigned.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This does a direct field assignment with no validation, so a null adapter is stored unchanged.
   */
  public static void injectMAdapter(StockActivity instance, AdapterStock mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
