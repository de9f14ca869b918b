/*
 * Injects a BaoYanActivity with its presenter and its adapter. The presenter goes through
 * BaseActivity_MembersInjector.injectMPresenter, the setter for the field the base activity
 * declares. The adapter goes through this class's own injectMAdapter. Both Providers are asked for
 * a value each time injectMembers runs.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.BaoYanPresenter;
import com.zenvevel.material.mvp.ui.adapter.AdapterBaoYan;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaoYanActivity_MembersInjector implements MembersInjector<BaoYanActivity> {
  private final Provider<BaoYanPresenter> mPresenterProvider;

  private final Provider<AdapterBaoYan> mAdapterProvider;

  public BaoYanActivity_MembersInjector(Provider<BaoYanPresenter> mPresenterProvider,
      Provider<AdapterBaoYan> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<BaoYanActivity> create(
      Provider<BaoYanPresenter> mPresenterProvider, Provider<AdapterBaoYan> mAdapterProvider) {
    return new BaoYanActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(BaoYanActivity instance) {
    // The presenter is set before the adapter; neither setter reads the other field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(BaoYanActivity instance, AdapterBaoYan mAdapter) {
    // Writes mAdapter directly, so that field cannot be private; no null check is made.
    instance.mAdapter = mAdapter;
  }
}
