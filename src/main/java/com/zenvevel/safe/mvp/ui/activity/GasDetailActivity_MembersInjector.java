/*
 * Supplies a GasDetailActivity with its GasDetailPresenter, deferring the provider's get until
 * injectMembers and passing the result to BaseActivity_MembersInjector.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.GasDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GasDetailActivity_MembersInjector implements MembersInjector<GasDetailActivity> {
  private final Provider<GasDetailPresenter> mPresenterProvider;

  public GasDetailActivity_MembersInjector(Provider<GasDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GasDetailActivity> create(
      Provider<GasDetailPresenter> mPresenterProvider) {
    return new GasDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Calls get once per injection. A provider that creates objects gives each injected
   * GasDetailActivity a separate presenter, while a caching provider gives them all one shared
   * instance.
   */
  @Override
  public void injectMembers(GasDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
