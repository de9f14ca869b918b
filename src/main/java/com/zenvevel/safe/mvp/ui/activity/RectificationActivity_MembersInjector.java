/*
 * Supplies a RectificationActivity with a RectificationPresenter and an AdapterRectification.
 * Construction stores the providers without calling them. injectMembers then asks each provider
 * for one value, presenter first and adapter second, and injectAdapterRectification writes the
 * adapter straight into the activity's field.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.RectificationPresenter;
import com.zenvevel.safe.mvp.ui.adapter.AdapterRectification;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RectificationActivity_MembersInjector implements MembersInjector<RectificationActivity> {
  private final Provider<RectificationPresenter> mPresenterProvider;

  /**
   * Typed to AdapterRectification, so whatever the bound provider yields must be that adapter type
   * or a subclass of it.
   */
  private final Provider<AdapterRectification> adapterRectificationProvider;

  public RectificationActivity_MembersInjector(
      Provider<RectificationPresenter> mPresenterProvider,
      Provider<AdapterRectification> adapterRectificationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterRectificationProvider = adapterRectificationProvider;
  }

  public static MembersInjector<RectificationActivity> create(
      Provider<RectificationPresenter> mPresenterProvider,
      Provider<AdapterRectification> adapterRectificationProvider) {
    return new RectificationActivity_MembersInjector(mPresenterProvider, adapterRectificationProvider);
  }

  @Override
  public void injectMembers(RectificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterRectification(instance, adapterRectificationProvider.get());
  }

  /**
   * The assignment requires adapterRectification to be reachable from this package, and a null
   * argument simply clears the field.
   */
  public static void injectAdapterRectification(RectificationActivity instance,
      AdapterRectification adapterRectification) {
    instance.adapterRectification = adapterRectification;
  }
}
