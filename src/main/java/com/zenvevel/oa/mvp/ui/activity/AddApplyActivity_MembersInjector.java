/*
 * Sets up an AddApplyActivity by taking an AddApplyPresenter from a held Provider and passing it
 * to the base-activity injector, which assigns the presenter field.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.AddApplyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddApplyActivity_MembersInjector implements MembersInjector<AddApplyActivity> {
  private final Provider<AddApplyPresenter> mPresenterProvider;

  public AddApplyActivity_MembersInjector(Provider<AddApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddApplyActivity> create(
      Provider<AddApplyPresenter> mPresenterProvider) {
    return new AddApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddApplyActivity instance) {
    // get() runs on every call, so whether an activity receives a fresh or a shared presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
