/*
 * Fills the injected fields of a WeekPlanFragment: its WeekPlanPresenter goes through the
 * base-fragment injector, then its AdapterWeekPlan is set by direct assignment. Nothing is cached
 * between calls; each injectMembers asks both providers, and their own scoping decides whether the
 * same objects come back.
 */
package com.zenvevel.log.mvp.ui.fragment;

import com.zenvevel.log.mvp.presenter.WeekPlanPresenter;
import com.zenvevel.log.mvp.ui.adapter.AdapterWeekPlan;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekPlanFragment_MembersInjector implements MembersInjector<WeekPlanFragment> {
  private final Provider<WeekPlanPresenter> mPresenterProvider;

  private final Provider<AdapterWeekPlan> adapterWeekPlanProvider;

  public WeekPlanFragment_MembersInjector(
      Provider<WeekPlanPresenter> mPresenterProvider,
      Provider<AdapterWeekPlan> adapterWeekPlanProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterWeekPlanProvider = adapterWeekPlanProvider;
  }

  public static MembersInjector<WeekPlanFragment> create(
      Provider<WeekPlanPresenter> mPresenterProvider,
      Provider<AdapterWeekPlan> adapterWeekPlanProvider) {
    return new WeekPlanFragment_MembersInjector(mPresenterProvider, adapterWeekPlanProvider);
  }

  @Override
  public void injectMembers(WeekPlanFragment instance) {
    // If the presenter provider throws, injectAdapterWeekPlan never runs and the fragment keeps
    // whatever adapter value it had.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterWeekPlan(instance, adapterWeekPlanProvider.get());
  }

  public static void injectAdapterWeekPlan(
      WeekPlanFragment instance, AdapterWeekPlan adapterWeekPlan) {
    // Writes the field directly, which requires it to be non-private in WeekPlanFragment; a null
    // argument is stored as is.
    instance.adapterWeekPlan = adapterWeekPlan;
  }
}
