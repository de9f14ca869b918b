/*
 * Gives a JklcChartFragment its presenter and nothing else under Dagger's MembersInjector
 * contract. Each injectMembers call asks the held Provider for one presenter and passes it to the
 * fragment base injector. Construction does no lookup, so the Provider may be resolved long after
 * create returns.
 */
package com.zenvevel.safe.mvp.ui.fragment;

import com.zenvevel.safe.mvp.presenter.JklcChartPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JklcChartFragment_MembersInjector implements MembersInjector<JklcChartFragment> {
  private final Provider<JklcChartPresenter> mPresenterProvider;

  public JklcChartFragment_MembersInjector(Provider<JklcChartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JklcChartFragment> create(
      Provider<JklcChartPresenter> mPresenterProvider) {
    return new JklcChartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JklcChartFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
