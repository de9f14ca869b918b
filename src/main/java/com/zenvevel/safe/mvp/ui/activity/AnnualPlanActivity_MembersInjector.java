/*
 * Supplies an AnnualPlanActivity with its presenter and its AdapterAnnualPlan through Dagger's
 * MembersInjector contract. The two providers are held unchanged from construction or create, and
 * neither is asked for a value until injectMembers runs. injectMembers then fetches the presenter
 * first and the adapter second.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.AnnualPlanPresenter;
import com.zenvevel.safe.mvp.ui.adapter.AdapterAnnualPlan;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnualPlanActivity_MembersInjector implements MembersInjector<AnnualPlanActivity> {
  /**
   * Queried once per injectMembers call, and the result is handed to the base activity's presenter
   * injection.
   */
  private final Provider<AnnualPlanPresenter> mPresenterProvider;

  private final Provider<AdapterAnnualPlan> adapterAnnualPlanProvider;

  public AnnualPlanActivity_MembersInjector(Provider<AnnualPlanPresenter> mPresenterProvider,
      Provider<AdapterAnnualPlan> adapterAnnualPlanProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterAnnualPlanProvider = adapterAnnualPlanProvider;
  }

  public static MembersInjector<AnnualPlanActivity> create(
      Provider<AnnualPlanPresenter> mPresenterProvider,
      Provider<AdapterAnnualPlan> adapterAnnualPlanProvider) {
    return new AnnualPlanActivity_MembersInjector(mPresenterProvider, adapterAnnualPlanProvider);
  }

  @Override
  public void injectMembers(AnnualPlanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterAnnualPlan(instance, adapterAnnualPlanProvider.get());
  }

  /**
   * Writes the field directly, so adapterAnnualPlan in AnnualPlanActivity cannot be private, and a
   * null argument is stored as is.
   */
  public static void injectAdapterAnnualPlan(AnnualPlanActivity instance,
      AdapterAnnualPlan adapterAnnualPlan) {
    instance.adapterAnnualPlan = adapterAnnualPlan;
  }
}
