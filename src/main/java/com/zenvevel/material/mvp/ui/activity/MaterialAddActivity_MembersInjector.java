/*
 * Gives a MaterialAddActivity its presenter. create wraps one Provider, and injectMembers asks it
 * for a presenter each time it runs. It stores that presenter through
 * BaseActivity_MembersInjector.injectMPresenter, the setter for the base activity's presenter
 * field.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.MaterialAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaterialAddActivity_MembersInjector implements MembersInjector<MaterialAddActivity> {
  private final Provider<MaterialAddPresenter> mPresenterProvider;

  public MaterialAddActivity_MembersInjector(Provider<MaterialAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaterialAddActivity> create(
      Provider<MaterialAddPresenter> mPresenterProvider) {
    return new MaterialAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaterialAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
