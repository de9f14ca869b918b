/*
 * Fills an AnalysisExcelActivity's presenter and adapter from two Providers. injectMembers passes
 * the presenter to BaseActivity_MembersInjector.injectMPresenter, because the presenter field
 * belongs to the base activity and is set by that shared setter. It then stores the adapter in the
 * activity's own mAdapter field. Dagger builds the injector through create, and both Providers are
 * asked once on each injectMembers call.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.AnalysisExcelPresenter;
import com.zenvevel.material.mvp.ui.adapter.AdapterMaterialExcel;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalysisExcelActivity_MembersInjector implements MembersInjector<AnalysisExcelActivity> {
  private final Provider<AnalysisExcelPresenter> mPresenterProvider;

  private final Provider<AdapterMaterialExcel> mAdapterProvider;

  public AnalysisExcelActivity_MembersInjector(Provider<AnalysisExcelPresenter> mPresenterProvider,
      Provider<AdapterMaterialExcel> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AnalysisExcelActivity> create(
      Provider<AnalysisExcelPresenter> mPresenterProvider,
      Provider<AdapterMaterialExcel> mAdapterProvider) {
    return new AnalysisExcelActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AnalysisExcelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(AnalysisExcelActivity instance,
      AdapterMaterialExcel mAdapter) {
    // A plain field write that needs mAdapter to be visible in this package; a null adapter is
    // stored as is.
    instance.mAdapter = mAdapter;
  }
}
