/*
 * Fills an IntoStockActivity with a presenter and an AdapterIntoStock, each from its own Provider.
 * The presenter goes through BaseActivity_MembersInjector.injectMPresenter, because that field
 * sits in the base activity. The adapter goes through injectMAdapter into the activity's mAdapter
 * field.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.IntoStockPresenter;
import com.zenvevel.material.mvp.ui.adapter.AdapterIntoStock;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntoStockActivity_MembersInjector implements MembersInjector<IntoStockActivity> {
  private final Provider<IntoStockPresenter> mPresenterProvider;

  private final Provider<AdapterIntoStock> mAdapterProvider;

  public IntoStockActivity_MembersInjector(Provider<IntoStockPresenter> mPresenterProvider,
      Provider<AdapterIntoStock> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<IntoStockActivity> create(
      Provider<IntoStockPresenter> mPresenterProvider,
      Provider<AdapterIntoStock> mAdapterProvider) {
    return new IntoStockActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(IntoStockActivity instance) {
    // Both Providers are asked again on every call, so injecting the activity twice asks each
    // Provider twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(IntoStockActivity instance, AdapterIntoStock mAdapter) {
    // A plain field write with no null check.
    instance.mAdapter = mAdapter;
  }
}
