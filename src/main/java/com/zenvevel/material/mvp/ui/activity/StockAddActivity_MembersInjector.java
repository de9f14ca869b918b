/*
 * Injects only the presenter into a StockAddActivity. It takes the presenter from the Provider
 * held since construction and delegates the field assignment to the base activity's injector.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.StockAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockAddActivity_MembersInjector implements MembersInjector<StockAddActivity> {
  private final Provider<StockAddPresenter> mPresenterProvider;

  public StockAddActivity_MembersInjector(Provider<StockAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockAddActivity> create(
      Provider<StockAddPresenter> mPresenterProvider) {
    return new StockAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockAddActivity instance) {
    // This is the only field set during injection. The Provider is asked once each time
    // injectMembers runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
