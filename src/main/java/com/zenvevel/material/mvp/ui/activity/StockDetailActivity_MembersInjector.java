/*
 * Injects only the presenter into a StockDetailActivity. It draws the presenter from the Provider
 * passed to the constructor and hands it to the base activity's injector to store.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.StockDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockDetailActivity_MembersInjector implements MembersInjector<StockDetailActivity> {
  private final Provider<StockDetailPresenter> mPresenterProvider;

  public StockDetailActivity_MembersInjector(
      Provider<StockDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockDetailActivity> create(
      Provider<StockDetailPresenter> mPresenterProvider) {
    return new StockDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockDetailActivity instance) {
    // The Provider is called on each injection, so a second injection of the same activity
    // replaces the presenter with whatever the Provider returns then.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
