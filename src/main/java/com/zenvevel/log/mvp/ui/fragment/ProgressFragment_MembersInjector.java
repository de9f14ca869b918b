/*
 * Fills the injected fields of a ProgressFragment in two steps: the ProgressPresenter goes through
 * the base-fragment injector, then the AdapterProgress is assigned directly. The injector keeps
 * only its two providers and reads from both each time injectMembers runs, so repeated injection
 * fetches new values from them.
 */
package com.zenvevel.log.mvp.ui.fragment;

import com.zenvevel.log.mvp.presenter.ProgressPresenter;
import com.zenvevel.log.mvp.ui.adapter.AdapterProgress;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressFragment_MembersInjector implements MembersInjector<ProgressFragment> {
  private final Provider<ProgressPresenter> mPresenterProvider;

  private final Provider<AdapterProgress> adapterProgressProvider;

  public ProgressFragment_MembersInjector(
      Provider<ProgressPresenter> mPresenterProvider,
      Provider<AdapterProgress> adapterProgressProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProgressProvider = adapterProgressProvider;
  }

  public static MembersInjector<ProgressFragment> create(
      Provider<ProgressPresenter> mPresenterProvider,
      Provider<AdapterProgress> adapterProgressProvider) {
    return new ProgressFragment_MembersInjector(mPresenterProvider, adapterProgressProvider);
  }

  @Override
  public void injectMembers(ProgressFragment instance) {
    // Order matters on failure: a throwing presenter provider stops the call before the adapter is
    // fetched.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterProgress(instance, adapterProgressProvider.get());
  }

  public static void injectAdapterProgress(
      ProgressFragment instance, AdapterProgress adapterProgress) {
    // This is static, so an adapter can be set without an injector object; the field must be
    // reachable from this package.
    instance.adapterProgress = adapterProgress;
  }
}
