/*
 * Gives a LogMainActivity its presenter. injectMembers takes one LogMainPresenter from the
 * provider and stores it through BaseActivity_MembersInjector.injectMPresenter, so the field
 * written is the presenter field of the base activity.
 */
package com.zenvevel.log.mvp.ui.activity;

import com.zenvevel.log.mvp.presenter.LogMainPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogMainActivity_MembersInjector implements MembersInjector<LogMainActivity> {
  private final Provider<LogMainPresenter> mPresenterProvider;

  public LogMainActivity_MembersInjector(Provider<LogMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LogMainActivity> create(
      Provider<LogMainPresenter> mPresenterProvider) {
    return new LogMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LogMainActivity instance) {
    // The presenter is fetched on every call, so injecting twice replaces the first presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
