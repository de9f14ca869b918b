/*
 * Injects two members into a MyApplyActivity. Its MyApplyPresenter goes through the base
 * activity's injectMPresenter, and its AdapterApply goes through the local injectMAdapter.
 * injectMembers sets the presenter first and the adapter second, each from its own provider.
 */
package com.zenvevel.oam.mvp.ui.activity;

import com.zenvevel.oam.mvp.presenter.MyApplyPresenter;
import com.zenvevel.oam.mvp.ui.adapter.AdapterApply;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplyActivity_MembersInjector implements MembersInjector<MyApplyActivity> {
  private final Provider<MyApplyPresenter> mPresenterProvider;

  private final Provider<AdapterApply> mAdapterProvider;

  public MyApplyActivity_MembersInjector(Provider<MyApplyPresenter> mPresenterProvider,
      Provider<AdapterApply> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MyApplyActivity> create(
      Provider<MyApplyPresenter> mPresenterProvider, Provider<AdapterApply> mAdapterProvider) {
    return new MyApplyActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MyApplyActivity instance) {
    // The presenter is stored by the base-class injector, while the adapter is assigned directly
    // on the activity below.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Direct field assignment, so mAdapter must be visible from this package; a null adapter is
   * stored without any check, and a second call replaces the first.
   */
  public static void injectMAdapter(MyApplyActivity instance, AdapterApply mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
