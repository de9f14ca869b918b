/*
 * Injects a GasMonthlyStatisticsActivity with its GasMonthlyStatisticsPresenter through Dagger's
 * MembersInjector. The provider is kept from construction and only asked for a value inside
 * injectMembers.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.GasMonthlyStatisticsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GasMonthlyStatisticsActivity_MembersInjector implements MembersInjector<GasMonthlyStatisticsActivity> {
  private final Provider<GasMonthlyStatisticsPresenter> mPresenterProvider;

  public GasMonthlyStatisticsActivity_MembersInjector(
      Provider<GasMonthlyStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GasMonthlyStatisticsActivity> create(
      Provider<GasMonthlyStatisticsPresenter> mPresenterProvider) {
    return new GasMonthlyStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * An exception thrown by the provider's get propagates out of this call, and injectMPresenter is
   * then never reached.
   */
  @Override
  public void injectMembers(GasMonthlyStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
