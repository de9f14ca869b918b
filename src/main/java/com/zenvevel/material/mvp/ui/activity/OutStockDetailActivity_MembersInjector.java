/*
 * Injects only the presenter into an OutStockDetailActivity. It draws the presenter from the
 * Provider given at construction and passes it to the base activity's injector, which owns the
 * field assignment.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.OutStockDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutStockDetailActivity_MembersInjector implements MembersInjector<OutStockDetailActivity> {
  private final Provider<OutStockDetailPresenter> mPresenterProvider;

  public OutStockDetailActivity_MembersInjector(
      Provider<OutStockDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OutStockDetailActivity> create(
      Provider<OutStockDetailPresenter> mPresenterProvider) {
    return new OutStockDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OutStockDetailActivity instance) {
    // A single Provider call is made per injectMembers invocation. Whether the same presenter is
    // returned each time depends on the Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
