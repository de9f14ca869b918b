/*
 * Fills an IntoActivity's presenter and adapter. create stores two Providers. injectMembers asks
 * each one for a value, sets the presenter through BaseActivity_MembersInjector.injectMPresenter
 * because the base activity owns that field, and sets the adapter through injectMAdapter.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.material.mvp.presenter.IntoPresenter;
import com.zenvevel.material.mvp.ui.adapter.AdapterInto;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntoActivity_MembersInjector implements MembersInjector<IntoActivity> {
  private final Provider<IntoPresenter> mPresenterProvider;

  private final Provider<AdapterInto> mAdapterProvider;

  public IntoActivity_MembersInjector(Provider<IntoPresenter> mPresenterProvider,
      Provider<AdapterInto> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<IntoActivity> create(Provider<IntoPresenter> mPresenterProvider,
      Provider<AdapterInto> mAdapterProvider) {
    return new IntoActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(IntoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(IntoActivity instance, AdapterInto mAdapter) {
    // Writes the field directly, so mAdapter must not be private; a null adapter is stored as
    // given.
    instance.mAdapter = mAdapter;
  }
}
