/*
 * Injects only the presenter into an IntoStockInfoAddActivity. injectMembers asks the one Provider
 * for a presenter each time it runs and stores it with
 * BaseActivity_MembersInjector.injectMPresenter, the setter for the presenter field declared in
 * the base activity. Nothing else on the activity is touched.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.IntoStockInfoAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntoStockInfoAddActivity_MembersInjector implements MembersInjector<IntoStockInfoAddActivity> {
  private final Provider<IntoStockInfoAddPresenter> mPresenterProvider;

  public IntoStockInfoAddActivity_MembersInjector(
      Provider<IntoStockInfoAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntoStockInfoAddActivity> create(
      Provider<IntoStockInfoAddPresenter> mPresenterProvider) {
    return new IntoStockInfoAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntoStockInfoAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
