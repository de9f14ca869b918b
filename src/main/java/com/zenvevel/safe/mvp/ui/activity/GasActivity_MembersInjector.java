/*
 * Hands a GasActivity its GasPresenter. The provider is stored at construction and read once per
 * injectMembers call, and the value goes to the base activity's presenter injection.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.GasPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GasActivity_MembersInjector implements MembersInjector<GasActivity> {
  private final Provider<GasPresenter> mPresenterProvider;

  public GasActivity_MembersInjector(Provider<GasPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GasActivity> create(Provider<GasPresenter> mPresenterProvider) {
    return new GasActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Nothing besides the presenter is injected, so this class has no static per-field method.
   */
  @Override
  public void injectMembers(GasActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
