/*
 * Sets the presenter of a ProcessActivity from a stored Provider of ProcessPresenter. The provider
 * is queried only when injectMembers runs, never at construction.
 */
package com.zenvevel.partybuild.mvp.ui.activity;

import com.zenvevel.partybuild.mvp.presenter.ProcessPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessActivity_MembersInjector implements MembersInjector<ProcessActivity> {
  private final Provider<ProcessPresenter> mPresenterProvider;

  public ProcessActivity_MembersInjector(Provider<ProcessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProcessActivity> create(
      Provider<ProcessPresenter> mPresenterProvider) {
    return new ProcessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProcessActivity instance) {
    // The assignment is left to the base-activity injector, and this class sets nothing else.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
