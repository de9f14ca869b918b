/*
 * Fills a ConsumeListActivity's presenter and adapter from two Providers. injectMembers hands the
 * presenter to BaseActivity_MembersInjector.injectMPresenter, because that field is declared by
 * the base activity. It then stores an AdapterConsume through injectMAdapter.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.ConsumeListPresenter;
import com.zenvevel.material.mvp.ui.adapter.AdapterConsume;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsumeListActivity_MembersInjector implements MembersInjector<ConsumeListActivity> {
  private final Provider<ConsumeListPresenter> mPresenterProvider;

  private final Provider<AdapterConsume> mAdapterProvider;

  public ConsumeListActivity_MembersInjector(Provider<ConsumeListPresenter> mPresenterProvider,
      Provider<AdapterConsume> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ConsumeListActivity> create(
      Provider<ConsumeListPresenter> mPresenterProvider, Provider<AdapterConsume> mAdapterProvider) {
    return new ConsumeListActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ConsumeListActivity instance) {
    // Each Provider is asked anew on every injection, so whether two activities share a presenter
    // or adapter depends only on how the Providers are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(ConsumeListActivity instance, AdapterConsume mAdapter) {
    // A direct write to the activity's mAdapter field; null is stored without a check.
    instance.mAdapter = mAdapter;
  }
}
