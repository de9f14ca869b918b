/*
 * Supplies a JklcExcelFragment with its presenter and an AdapterExcel placed in the fragment's
 * mAdapter field. The Providers are captured at construction and read only in injectMembers,
 * presenter first and adapter second.
 */
package com.zenvevel.safe.mvp.ui.fragment;

import com.zenvevel.safe.mvp.presenter.JklcExcelPresenter;
import com.zenvevel.safe.mvp.ui.adapter.AdapterExcel;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JklcExcelFragment_MembersInjector implements MembersInjector<JklcExcelFragment> {
  private final Provider<JklcExcelPresenter> mPresenterProvider;

  private final Provider<AdapterExcel> mAdapterProvider;

  public JklcExcelFragment_MembersInjector(Provider<JklcExcelPresenter> mPresenterProvider,
      Provider<AdapterExcel> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<JklcExcelFragment> create(
      Provider<JklcExcelPresenter> mPresenterProvider,
      Provider<AdapterExcel> mAdapterProvider) {
    return new JklcExcelFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(JklcExcelFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This is a plain reference assignment, so the fragment holds exactly the object passed in. One
   * AdapterExcel handed to two fragments would share its state between them.
   */
  public static void injectMAdapter(JklcExcelFragment instance, AdapterExcel mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
