/*
 * Sets the presenter of an OrganFragment through Dagger's MembersInjector contract. The stored
 * Provider is queried once each time injectMembers runs, and its result goes to the fragment base
 * injector. No other fragment field is written here.
 */
package com.zenvevel.safe.mvp.ui.fragment;

import com.zenvevel.safe.mvp.presenter.OrganPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganFragment_MembersInjector implements MembersInjector<OrganFragment> {
  private final Provider<OrganPresenter> mPresenterProvider;

  public OrganFragment_MembersInjector(Provider<OrganPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrganFragment> create(
      Provider<OrganPresenter> mPresenterProvider) {
    return new OrganFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
