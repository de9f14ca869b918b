/*
 * Populates a LaborFragment with its presenter, through the BaseFragment injector, and its
 * attendance adapter, set straight into the adapterAttendance field. The providers are held from
 * construction and queried only when injectMembers runs, once per provider per call.
 */
package com.zenvevel.person.mvp.ui.fragment;

import com.zenvevel.person.mvp.presenter.LaborPresenter;
import com.zenvevel.person.mvp.ui.adapter.AdapterAttendance;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaborFragment_MembersInjector implements MembersInjector<LaborFragment> {
  private final Provider<LaborPresenter> mPresenterProvider;

  private final Provider<AdapterAttendance> adapterAttendanceProvider;

  public LaborFragment_MembersInjector(
      Provider<LaborPresenter> mPresenterProvider,
      Provider<AdapterAttendance> adapterAttendanceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterAttendanceProvider = adapterAttendanceProvider;
  }

  public static MembersInjector<LaborFragment> create(
      Provider<LaborPresenter> mPresenterProvider,
      Provider<AdapterAttendance> adapterAttendanceProvider) {
    return new LaborFragment_MembersInjector(mPresenterProvider, adapterAttendanceProvider);
  }

  @Override
  public void injectMembers(LaborFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterAttendance(instance, adapterAttendanceProvider.get());
  }

  /**
   * Static so a caller that already holds an AdapterAttendance can set the field without building
   * the injector; it overwrites whatever value the field held.
   */
  public static void injectAdapterAttendance(LaborFragment instance,
      AdapterAttendance adapterAttendance) {
    instance.adapterAttendance = adapterAttendance;
  }
}
