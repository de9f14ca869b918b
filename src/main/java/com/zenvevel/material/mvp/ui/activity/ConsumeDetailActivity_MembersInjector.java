/*
 * Gives a ConsumeDetailActivity its presenter and nothing else. create wraps one Provider.
 * injectMembers asks that Provider for a value on every call and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, the shared setter for the base activity's
 * presenter field.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.ConsumeDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsumeDetailActivity_MembersInjector implements MembersInjector<ConsumeDetailActivity> {
  private final Provider<ConsumeDetailPresenter> mPresenterProvider;

  public ConsumeDetailActivity_MembersInjector(
      Provider<ConsumeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsumeDetailActivity> create(
      Provider<ConsumeDetailPresenter> mPresenterProvider) {
    return new ConsumeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsumeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
