/*
 * Gives a CreateBaoYanDanActivity its presenter. The injector holds a single Provider, asks it for
 * a presenter each time injectMembers runs, and stores the result with
 * BaseActivity_MembersInjector.injectMPresenter, since the presenter field belongs to the base
 * activity. No adapter or other field is set.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.CreateBaoYanDanPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateBaoYanDanActivity_MembersInjector implements MembersInjector<CreateBaoYanDanActivity> {
  private final Provider<CreateBaoYanDanPresenter> mPresenterProvider;

  public CreateBaoYanDanActivity_MembersInjector(
      Provider<CreateBaoYanDanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateBaoYanDanActivity> create(
      Provider<CreateBaoYanDanPresenter> mPresenterProvider) {
    return new CreateBaoYanDanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateBaoYanDanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
