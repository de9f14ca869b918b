/*
 * Injects only the presenter into a WarehousingActivity. It takes the presenter from the Provider
 * given at construction and leaves the actual field assignment to the base activity's injector.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.WarehousingPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarehousingActivity_MembersInjector implements MembersInjector<WarehousingActivity> {
  private final Provider<WarehousingPresenter> mPresenterProvider;

  public WarehousingActivity_MembersInjector(Provider<WarehousingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WarehousingActivity> create(
      Provider<WarehousingPresenter> mPresenterProvider) {
    return new WarehousingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WarehousingActivity instance) {
    // One Provider call is made per injectMembers invocation, and no other activity field is set
    // here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
