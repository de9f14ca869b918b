/*
 * Sets the presenter of a DynamicManagementFragment through BaseFragment_MembersInjector rather
 * than the activity-side injector the activity classes use. The Provider is read once per
 * injectMembers call, so a null Provider passed to create fails only when injection runs.
 */
package com.zenvevel.safe.mvp.ui.fragment;

import com.zenvevel.safe.mvp.presenter.DynamicManagementPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 动态管理
 */
public final class DynamicManagementFragment_MembersInjector implements MembersInjector<DynamicManagementFragment> {
  private final Provider<DynamicManagementPresenter> mPresenterProvider;

  public DynamicManagementFragment_MembersInjector(
      Provider<DynamicManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DynamicManagementFragment> create(
      Provider<DynamicManagementPresenter> mPresenterProvider) {
    return new DynamicManagementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicManagementFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
