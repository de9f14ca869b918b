/*
 * Injects a HideTroubleFragment with its presenter and an AdapterHideTrouble. The two Providers
 * are kept from construction and consulted only inside injectMembers, with one get() each. The
 * presenter is routed through the fragment base injector, and the adapter is placed straight into
 * adapterHideTrouble.
 */
package com.zenvevel.safe.mvp.ui.fragment;

import com.zenvevel.safe.mvp.presenter.HideTroublePresenter;
import com.zenvevel.safe.mvp.ui.adapter.AdapterHideTrouble;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HideTroubleFragment_MembersInjector implements MembersInjector<HideTroubleFragment> {
  private final Provider<HideTroublePresenter> mPresenterProvider;
  private final Provider<AdapterHideTrouble> adapterHideTroubleProvider;

  public HideTroubleFragment_MembersInjector(
      Provider<HideTroublePresenter> mPresenterProvider,
      Provider<AdapterHideTrouble> adapterHideTroubleProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterHideTroubleProvider = adapterHideTroubleProvider;
  }

  public static MembersInjector<HideTroubleFragment> create(
      Provider<HideTroublePresenter> mPresenterProvider,
      Provider<AdapterHideTrouble> adapterHideTroubleProvider) {
    return new HideTroubleFragment_MembersInjector(mPresenterProvider, adapterHideTroubleProvider);
  }

  @Override
  public void injectMembers(HideTroubleFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // This runs after the presenter is set. If this Provider fails, the fragment is left
    // half-injected, holding the new presenter but its previous adapterHideTrouble value.
    injectAdapterHideTrouble(instance, adapterHideTroubleProvider.get());
  }

  public static void injectAdapterHideTrouble(HideTroubleFragment instance,
      AdapterHideTrouble adapterHideTrouble) {
    instance.adapterHideTrouble = adapterHideTrouble;
  }
}
