/*
 * Supplies a BuildActivity with its presenter and AdapterBuild. The stored providers are queried
 * only inside injectMembers, and their results go to the base-activity injector and to
 * injectMAdapter.
 */
package com.zenvevel.partybuild.mvp.ui.activity;

import com.zenvevel.partybuild.mvp.presenter.BuildPresenter;
import com.zenvevel.partybuild.mvp.ui.adapter.AdapterBuild;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildActivity_MembersInjector implements MembersInjector<BuildActivity> {
  private final Provider<BuildPresenter> mPresenterProvider;

  private final Provider<AdapterBuild> mAdapterProvider;

  public BuildActivity_MembersInjector(Provider<BuildPresenter> mPresenterProvider,
      Provider<AdapterBuild> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Same effect as the constructor: neither one calls get on the providers.
   */
  public static MembersInjector<BuildActivity> create(Provider<BuildPresenter> mPresenterProvider,
      Provider<AdapterBuild> mAdapterProvider) {
    return new BuildActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(BuildActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field assignment with no checks, so it also works when called on its own; a later
   * injectMembers call overwrites the value it stored.
   */
  public static void injectMAdapter(BuildActivity instance, AdapterBuild mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
