/*
 * Injects a PreTrainingFragment with its presenter and an AdapterPreTraining held in mAdapter. The
 * constructor and create only keep the Providers. injectMembers resolves them in order, presenter
 * then adapter, sending the presenter through the fragment base injector and setting the adapter
 * directly.
 */
package com.zenvevel.safe.mvp.ui.fragment;

import com.zenvevel.safe.mvp.presenter.PreTrainingPresenter;
import com.zenvevel.safe.mvp.ui.adapter.AdapterPreTraining;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreTrainingFragment_MembersInjector implements MembersInjector<PreTrainingFragment> {
  private final Provider<PreTrainingPresenter> mPresenterProvider;

  private final Provider<AdapterPreTraining> mAdapterProvider;

  public PreTrainingFragment_MembersInjector(Provider<PreTrainingPresenter> mPresenterProvider,
      Provider<AdapterPreTraining> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PreTrainingFragment> create(
      Provider<PreTrainingPresenter> mPresenterProvider,
      Provider<AdapterPreTraining> mAdapterProvider) {
    return new PreTrainingFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PreTrainingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each injection calls get() again. Injecting the same fragment twice replaces mAdapter with
    // whatever the Provider returns on the second call, which may or may not be the earlier object
    // depending on that Provider.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(PreTrainingFragment instance, AdapterPreTraining mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
