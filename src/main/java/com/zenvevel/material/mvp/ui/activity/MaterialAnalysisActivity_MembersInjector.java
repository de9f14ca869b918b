/*
 * Supplies a MaterialAnalysisActivity with its presenter only. The single Provider is asked once
 * per injectMembers call. Its result is stored by BaseActivity_MembersInjector.injectMPresenter,
 * because the presenter field belongs to the base activity, not to this activity.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.MaterialAnalysisPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaterialAnalysisActivity_MembersInjector implements MembersInjector<MaterialAnalysisActivity> {
  private final Provider<MaterialAnalysisPresenter> mPresenterProvider;

  public MaterialAnalysisActivity_MembersInjector(
      Provider<MaterialAnalysisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaterialAnalysisActivity> create(
      Provider<MaterialAnalysisPresenter> mPresenterProvider) {
    return new MaterialAnalysisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaterialAnalysisActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
