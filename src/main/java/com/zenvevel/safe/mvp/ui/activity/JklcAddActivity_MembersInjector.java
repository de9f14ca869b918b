/*
 * Injects a JklcAddActivity with its JklcAddPresenter. The provider is recorded by the constructor
 * or create and queried once per injectMembers call, with the result going to
 * BaseActivity_MembersInjector.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.JklcAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JklcAddActivity_MembersInjector implements MembersInjector<JklcAddActivity> {
  private final Provider<JklcAddPresenter> mPresenterProvider;

  public JklcAddActivity_MembersInjector(Provider<JklcAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JklcAddActivity> create(
      Provider<JklcAddPresenter> mPresenterProvider) {
    return new JklcAddActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Neither the activity nor the provided presenter is checked for null here.
   */
  @Override
  public void injectMembers(JklcAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
