/*
 * Injects only the presenter into an OutStockAddActivity, taking it from the Provider supplied at
 * construction. The presenter is handed to the base activity's injector, and no other field of the
 * activity is touched here.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.OutStockAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutStockAddActivity_MembersInjector implements MembersInjector<OutStockAddActivity> {
  private final Provider<OutStockAddPresenter> mPresenterProvider;

  public OutStockAddActivity_MembersInjector(Provider<OutStockAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OutStockAddActivity> create(
      Provider<OutStockAddPresenter> mPresenterProvider) {
    return new OutStockAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OutStockAddActivity instance) {
    // The Provider is queried once per injection, so repeated injection may yield different
    // presenters if the Provider is unscoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
