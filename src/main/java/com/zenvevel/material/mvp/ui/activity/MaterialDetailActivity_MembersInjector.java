/*
 * Fills the injectable fields of a MaterialDetailActivity from two Providers held since
 * construction. The presenter is handed to the base activity's injector, and the AdapterFileList
 * is written straight into the activity's adapterFileList field. Each injectMembers call asks both
 * Providers for a value again. Whether that value is a new object or a shared one depends on how
 * each Provider is scoped.
 */
package com.zenvevel.material.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.material.mvp.presenter.MaterialDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialDetailActivity_MembersInjector implements MembersInjector<MaterialDetailActivity> {
  private final Provider<MaterialDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public MaterialDetailActivity_MembersInjector(
      Provider<MaterialDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<MaterialDetailActivity> create(
      Provider<MaterialDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new MaterialDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  @Override
  public void injectMembers(MaterialDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // This runs after the presenter is set, so the adapter field is the last one assigned in an
    // injection pass.
    injectAdapterFileList(instance, adapterFileListProvider.get());
  }

  /**
   * This method is static, so a caller that already holds an adapter can set the field without a
   * Provider. It is a plain assignment with no null check.
   */
  public static void injectAdapterFileList(MaterialDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }
}
