/*
 * Injects a TransferFragment: on each injectMembers call it takes one presenter and one
 * AdapterTransfer from the stored providers and writes them into the fragment. The presenter goes
 * through the BaseFragment injector and the adapter through injectMAdapter. Nothing is resolved
 * when the injector is built.
 */
package com.zenvevel.person.mvp.ui.fragment;

import com.zenvevel.person.mvp.presenter.TransferPresenter;
import com.zenvevel.person.mvp.ui.adapter.AdapterTransfer;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferFragment_MembersInjector implements MembersInjector<TransferFragment> {
  private final Provider<TransferPresenter> mPresenterProvider;

  private final Provider<AdapterTransfer> mAdapterProvider;

  public TransferFragment_MembersInjector(
      Provider<TransferPresenter> mPresenterProvider,
      Provider<AdapterTransfer> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TransferFragment> create(
      Provider<TransferPresenter> mPresenterProvider,
      Provider<AdapterTransfer> mAdapterProvider) {
    return new TransferFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TransferFragment instance) {
    // The provider get calls happen here, once per injection, not in create or the constructor.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(TransferFragment instance, AdapterTransfer mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
