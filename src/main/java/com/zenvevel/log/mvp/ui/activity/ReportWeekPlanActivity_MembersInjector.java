/*
 * Gives a ReportWeekPlanActivity its ReportWeekPlanPresenter. It takes one from the provider on
 * each injection and writes it into the base activity's presenter field through
 * BaseActivity_MembersInjector.
 */
package com.zenvevel.log.mvp.ui.activity;

import com.zenvevel.log.mvp.presenter.ReportWeekPlanPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportWeekPlanActivity_MembersInjector implements MembersInjector<ReportWeekPlanActivity> {
  private final Provider<ReportWeekPlanPresenter> mPresenterProvider;

  public ReportWeekPlanActivity_MembersInjector(
      Provider<ReportWeekPlanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static counterpart of the constructor returning the injector as a MembersInjector.
  public static MembersInjector<ReportWeekPlanActivity> create(
      Provider<ReportWeekPlanPresenter> mPresenterProvider) {
    return new ReportWeekPlanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportWeekPlanActivity instance) {
    // A second injection fetches another value and overwrites the stored presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
