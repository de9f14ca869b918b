/*
 * Supplies an EntrustCopyActivity with its presenter. The provider passed to the constructor or to
 * create is not called until injectMembers runs, which fetches one EntrustCopyPresenter and hands
 * it to BaseActivity_MembersInjector.injectMPresenter to store.
 */
package com.zenvevel.oam.mvp.ui.activity;

import com.zenvevel.oam.mvp.presenter.EntrustCopyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntrustCopyActivity_MembersInjector implements MembersInjector<EntrustCopyActivity> {
  private final Provider<EntrustCopyPresenter> mPresenterProvider;

  public EntrustCopyActivity_MembersInjector(Provider<EntrustCopyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EntrustCopyActivity> create(
      Provider<EntrustCopyPresenter> mPresenterProvider) {
    return new EntrustCopyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EntrustCopyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
