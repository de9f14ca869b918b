/*
 * Injects only the presenter into an EducationTrainingActivity, which has no fields of its own to
 * set here. The stored provider is queried on each injectMembers call, and its value is handed to
 * BaseActivity_MembersInjector.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.EducationTrainingPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationTrainingActivity_MembersInjector implements MembersInjector<EducationTrainingActivity> {
  /**
   * Held as given: create and the constructor never call get, so the presenter is resolved only at
   * injection time.
   */
  private final Provider<EducationTrainingPresenter> mPresenterProvider;

  public EducationTrainingActivity_MembersInjector(
      Provider<EducationTrainingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EducationTrainingActivity> create(
      Provider<EducationTrainingPresenter> mPresenterProvider) {
    return new EducationTrainingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EducationTrainingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
