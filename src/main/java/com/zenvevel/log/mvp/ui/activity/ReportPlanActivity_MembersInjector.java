/*
 * Gives a ReportPlanActivity its ReportPlanPresenter. The only member injected is the presenter
 * field inherited from the base activity, set through BaseActivity_MembersInjector.
 */
package com.zenvevel.log.mvp.ui.activity;

import com.zenvevel.log.mvp.presenter.ReportPlanPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportPlanActivity_MembersInjector implements MembersInjector<ReportPlanActivity> {
  private final Provider<ReportPlanPresenter> mPresenterProvider;

  public ReportPlanActivity_MembersInjector(Provider<ReportPlanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static alternative to the constructor that returns the injector as a MembersInjector.
  public static MembersInjector<ReportPlanActivity> create(
      Provider<ReportPlanPresenter> mPresenterProvider) {
    return new ReportPlanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportPlanActivity instance) {
    // No null check is made; whatever the provider returns becomes the activity's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
