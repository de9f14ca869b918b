/*
 * Sets a RaiseDissentActivity's presenter by pulling one RaiseDissentPresenter from the stored
 * provider and passing it to BaseActivity_MembersInjector.injectMPresenter. How that presenter is
 * built, through RaiseDissentPresenter_Factory or otherwise, depends on the provider given to the
 * constructor or to create.
 */
package com.zenvevel.oam.mvp.ui.activity;

import com.zenvevel.oam.mvp.presenter.RaiseDissentPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RaiseDissentActivity_MembersInjector implements MembersInjector<RaiseDissentActivity> {
  private final Provider<RaiseDissentPresenter> mPresenterProvider;

  public RaiseDissentActivity_MembersInjector(Provider<RaiseDissentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RaiseDissentActivity> create(
      Provider<RaiseDissentPresenter> mPresenterProvider) {
    return new RaiseDissentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RaiseDissentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
