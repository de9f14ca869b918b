/*
 * Fills two members of a ReportProgressActivity. The presenter lives on the base activity and is
 * set through BaseActivity_MembersInjector. The AdapterReportRockChange is a field the activity
 * declares itself, set through this class's own static setter. injectMembers takes one value from
 * each provider per call, presenter first.
 */
package com.zenvevel.log.mvp.ui.activity;

import com.zenvevel.log.mvp.presenter.ReportProgressPresenter;
import com.zenvevel.log.mvp.ui.adapter.AdapterReportRockChange;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportProgressActivity_MembersInjector implements MembersInjector<ReportProgressActivity> {
  private final Provider<ReportProgressPresenter> mPresenterProvider;

  // Supplies the adapter; whether each injection receives a new adapter depends on the binding
  // behind this provider, not on this class.
  private final Provider<AdapterReportRockChange> adapterReportRockChangeProvider;

  public ReportProgressActivity_MembersInjector(
      Provider<ReportProgressPresenter> mPresenterProvider,
      Provider<AdapterReportRockChange> adapterReportRockChangeProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterReportRockChangeProvider = adapterReportRockChangeProvider;
  }

  public static MembersInjector<ReportProgressActivity> create(
      Provider<ReportProgressPresenter> mPresenterProvider,
      Provider<AdapterReportRockChange> adapterReportRockChangeProvider) {
    return new ReportProgressActivity_MembersInjector(
        mPresenterProvider, adapterReportRockChangeProvider);
  }

  @Override
  public void injectMembers(ReportProgressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterReportRockChange(instance, adapterReportRockChangeProvider.get());
  }

  // Public and static so other wiring code can set the adapter without an injector instance; the
  // activity's field must be visible to this package.
  public static void injectAdapterReportRockChange(
      ReportProgressActivity instance, AdapterReportRockChange adapterReportRockChange) {
    instance.adapterReportRockChange = adapterReportRockChange;
  }
}
