/*
 * Fills the injected fields of a PlanFragment. The presenter is handed to the base-fragment
 * injector, and the AdapterPlan is written straight into the fragment. Both providers are fixed at
 * construction and are asked again on each injectMembers call, so injecting the same fragment
 * twice fetches from them twice.
 */
package com.zenvevel.log.mvp.ui.fragment;

import com.zenvevel.log.mvp.presenter.PlanPresenter;
import com.zenvevel.log.mvp.ui.adapter.AdapterPlan;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanFragment_MembersInjector implements MembersInjector<PlanFragment> {
  private final Provider<PlanPresenter> mPresenterProvider;

  private final Provider<AdapterPlan> adapterPlanProvider;

  public PlanFragment_MembersInjector(
      Provider<PlanPresenter> mPresenterProvider, Provider<AdapterPlan> adapterPlanProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterPlanProvider = adapterPlanProvider;
  }

  public static MembersInjector<PlanFragment> create(
      Provider<PlanPresenter> mPresenterProvider, Provider<AdapterPlan> adapterPlanProvider) {
    return new PlanFragment_MembersInjector(mPresenterProvider, adapterPlanProvider);
  }

  @Override
  public void injectMembers(PlanFragment instance) {
    // The presenter goes in first, so if its provider throws, the adapter field is left unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterPlan(instance, adapterPlanProvider.get());
  }

  public static void injectAdapterPlan(PlanFragment instance, AdapterPlan adapterPlan) {
    // This is a plain field write from outside PlanFragment, so adapterPlan cannot be private
    // there.
    instance.adapterPlan = adapterPlan;
  }
}
