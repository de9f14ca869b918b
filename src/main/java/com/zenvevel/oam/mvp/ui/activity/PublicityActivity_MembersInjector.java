/*
 * Injects a PublicityActivity with two members. Its PublicityPresenter goes through the base
 * activity's injectMPresenter, and its AdapterNotice goes through the local injectMAdapter.
 * injectMembers sets the presenter first and then the adapter, each taken from its own provider.
 */
package com.zenvevel.oam.mvp.ui.activity;

import com.zenvevel.oam.mvp.presenter.PublicityPresenter;
import com.zenvevel.oam.mvp.ui.adapter.AdapterNotice;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicityActivity_MembersInjector implements MembersInjector<PublicityActivity> {
  private final Provider<PublicityPresenter> mPresenterProvider;

  private final Provider<AdapterNotice> mAdapterProvider;

  public PublicityActivity_MembersInjector(Provider<PublicityPresenter> mPresenterProvider,
      Provider<AdapterNotice> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PublicityActivity> create(
      Provider<PublicityPresenter> mPresenterProvider, Provider<AdapterNotice> mAdapterProvider) {
    return new PublicityActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PublicityActivity instance) {
    // The presenter is stored by the base-class injector, while the adapter field is set directly
    // on the activity below.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain assignment with no null check, so mAdapter must be reachable from this package; calling
   * it again overwrites the earlier adapter.
   */
  public static void injectMAdapter(PublicityActivity instance, AdapterNotice mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
