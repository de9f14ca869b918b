/*
 * Fills the presenter and list adapter of a SecurityDrillActivity through Dagger's MembersInjector
 * contract. The two Providers are stored at construction but not read until injectMembers runs,
 * and each call fetches its values from them at that point. The presenter goes through the shared
 * base-activity injector, and the adapter is written straight into the activity's field.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.SecurityDrillPresenter;
import com.zenvevel.safe.mvp.ui.adapter.AdapterSecurityDrill;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 安全演练
 */
public final class SecurityDrillActivity_MembersInjector implements MembersInjector<SecurityDrillActivity> {
  private final Provider<SecurityDrillPresenter> mPresenterProvider;
  private final Provider<AdapterSecurityDrill> adapterSecurityDrillProvider;

  public SecurityDrillActivity_MembersInjector(Provider<SecurityDrillPresenter> mPresenterProvider,
      Provider<AdapterSecurityDrill> adapterSecurityDrillProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterSecurityDrillProvider = adapterSecurityDrillProvider;
  }

  public static MembersInjector<SecurityDrillActivity> create(
      Provider<SecurityDrillPresenter> mPresenterProvider,
      Provider<AdapterSecurityDrill> adapterSecurityDrillProvider) {
    return new SecurityDrillActivity_MembersInjector(mPresenterProvider, adapterSecurityDrillProvider);
  }

  @Override
  public void injectMembers(SecurityDrillActivity instance) {
    // The presenter is set first, so if the adapter Provider then throws, the activity keeps its
    // new presenter but gets no adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterSecurityDrill(instance, adapterSecurityDrillProvider.get());
  }

  public static void injectAdapterSecurityDrill(SecurityDrillActivity instance,
      AdapterSecurityDrill adapterSecurityDrill) {
    instance.adapterSecurityDrill = adapterSecurityDrill;
  }
}
