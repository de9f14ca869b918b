/*
 * Populates a MaterialOrgActivity with its presenter and two adapters: an AdapterMaterialOrg and
 * an AdapterSearch. Each comes from a Provider captured in the constructor. injectMembers sets the
 * presenter first through the base activity's injector, then the list adapter, then the search
 * adapter. The two static inject methods only assign fields, so they also work with objects that
 * were built beforehand.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.MaterialOrgPresenter;
import com.zenvevel.material.mvp.ui.adapter.AdapterMaterialOrg;
import com.zenvevel.material.mvp.ui.adapter.AdapterSearch;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialOrgActivity_MembersInjector implements MembersInjector<MaterialOrgActivity> {
  private final Provider<MaterialOrgPresenter> mPresenterProvider;

  private final Provider<AdapterMaterialOrg> adapterProvider;

  private final Provider<AdapterSearch> adapterSearchProvider;

  public MaterialOrgActivity_MembersInjector(Provider<MaterialOrgPresenter> mPresenterProvider,
      Provider<AdapterMaterialOrg> adapterProvider,
      Provider<AdapterSearch> adapterSearchProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.adapterSearchProvider = adapterSearchProvider;
  }

  public static MembersInjector<MaterialOrgActivity> create(
      Provider<MaterialOrgPresenter> mPresenterProvider,
      Provider<AdapterMaterialOrg> adapterProvider,
      Provider<AdapterSearch> adapterSearchProvider) {
    return new MaterialOrgActivity_MembersInjector(mPresenterProvider, adapterProvider, adapterSearchProvider);
  }

  @Override
  public void injectMembers(MaterialOrgActivity instance) {
    // The presenter field is set by the base activity's injector rather than by an assignment in
    // this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // The search adapter is fetched from its own Provider, separate from the list adapter. The
    // activity therefore ends up holding two distinct adapter references.
    injectAdapterSearch(instance, adapterSearchProvider.get());
  }

  public static void injectAdapter(MaterialOrgActivity instance, AdapterMaterialOrg adapter) {
    instance.adapter = adapter;
  }

  /**
   * This assigns without any check, so passing null clears the activity's adapterSearch field.
   */
  public static void injectAdapterSearch(MaterialOrgActivity instance, AdapterSearch adapterSearch) {
    instance.adapterSearch = adapterSearch;
  }
}
