/*
 * Injects an OutStockActivity with a presenter and an AdapterOutStock, both taken from Providers
 * fixed in the constructor. Every injectMembers call fetches from both Providers. It sets the
 * presenter through the base activity's injector and then writes the adapter into the mAdapter
 * field.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.OutStockPresenter;
import com.zenvevel.material.mvp.ui.adapter.AdapterOutStock;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutStockActivity_MembersInjector implements MembersInjector<OutStockActivity> {
  private final Provider<OutStockPresenter> mPresenterProvider;

  private final Provider<AdapterOutStock> mAdapterProvider;

  public OutStockActivity_MembersInjector(Provider<OutStockPresenter> mPresenterProvider,
      Provider<AdapterOutStock> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<OutStockActivity> create(
      Provider<OutStockPresenter> mPresenterProvider,
      Provider<AdapterOutStock> mAdapterProvider) {
    return new OutStockActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(OutStockActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter is set after the presenter, using whatever the adapter Provider returns at this
    // moment.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This is a plain field write that can be used on its own when an adapter is already at hand.
   * Null is stored as given.
   */
  public static void injectMAdapter(OutStockActivity instance, AdapterOutStock mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
