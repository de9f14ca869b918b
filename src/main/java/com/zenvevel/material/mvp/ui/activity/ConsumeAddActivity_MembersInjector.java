/*
 * Injects only the presenter into a ConsumeAddActivity. On each injectMembers call, injectMembers
 * asks the single Provider for a presenter and stores it through
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field held by the base
 * activity. No other field is filled here.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.ConsumeAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsumeAddActivity_MembersInjector implements MembersInjector<ConsumeAddActivity> {
  private final Provider<ConsumeAddPresenter> mPresenterProvider;

  public ConsumeAddActivity_MembersInjector(Provider<ConsumeAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsumeAddActivity> create(
      Provider<ConsumeAddPresenter> mPresenterProvider) {
    return new ConsumeAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsumeAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
