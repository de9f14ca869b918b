/*
 * Wires a FlowChartPresenter into a FlowChartActivity. Each injectMembers call asks the stored
 * provider for one presenter and passes it to BaseActivity_MembersInjector.injectMPresenter, so
 * the assignment itself happens in the base activity's injector.
 */
package com.zenvevel.oam.mvp.ui.activity;

import com.zenvevel.oam.mvp.presenter.FlowChartPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowChartActivity_MembersInjector implements MembersInjector<FlowChartActivity> {
  private final Provider<FlowChartPresenter> mPresenterProvider;

  public FlowChartActivity_MembersInjector(Provider<FlowChartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlowChartActivity> create(
      Provider<FlowChartPresenter> mPresenterProvider) {
    return new FlowChartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlowChartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
