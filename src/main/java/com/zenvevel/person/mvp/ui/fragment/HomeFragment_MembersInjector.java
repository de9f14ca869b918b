/*
 * Fills a HomeFragment's injected fields from three Dagger providers. The presenter goes through
 * the shared BaseFragment injector, and the two adapters are assigned directly to the fragment's
 * fields. create and the constructor only store the providers; nothing is fetched until
 * injectMembers runs, which calls get on each provider once per fragment. Whether an instance is
 * shared or new therefore depends on each provider's binding.
 */
package com.zenvevel.person.mvp.ui.fragment;

import com.zenvevel.person.mvp.presenter.HomePresenter;
import com.zenvevel.person.mvp.ui.adapter.AdapterOrg;
import com.zenvevel.person.mvp.ui.adapter.AdapterSearch;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<AdapterOrg> adapterProvider;

  private final Provider<AdapterSearch> adapterSearchProvider;

  public HomeFragment_MembersInjector(
      Provider<HomePresenter> mPresenterProvider,
      Provider<AdapterOrg> adapterProvider,
      Provider<AdapterSearch> adapterSearchProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.adapterSearchProvider = adapterSearchProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> mPresenterProvider,
      Provider<AdapterOrg> adapterProvider,
      Provider<AdapterSearch> adapterSearchProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider, adapterProvider, adapterSearchProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The presenter is set before the adapters, and each call writes one field, so calling
    // injectMembers again replaces all three with fresh provider results.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAdapterSearch(instance, adapterSearchProvider.get());
  }

  public static void injectAdapter(HomeFragment instance, AdapterOrg adapter) {
    instance.adapter = adapter;
  }

  public static void injectAdapterSearch(HomeFragment instance, AdapterSearch adapterSearch) {
    instance.adapterSearch = adapterSearch;
  }
}
