/*
 * Gives a DocumentDetailActivity its DocumentDetailPresenter and an AdapterFileList. Construction
 * only records the two providers, and injectMembers then pulls one value from each, presenter
 * first. The presenter is written by way of the base activity injector, and the list adapter by
 * direct field assignment.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.safe.mvp.presenter.DocumentDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentDetailActivity_MembersInjector implements MembersInjector<DocumentDetailActivity> {
  private final Provider<DocumentDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public DocumentDetailActivity_MembersInjector(
      Provider<DocumentDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<DocumentDetailActivity> create(
      Provider<DocumentDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new DocumentDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  /**
   * Nothing records a prior injection, so calling this again on the same activity asks both
   * providers again and overwrites both fields.
   */
  @Override
  public void injectMembers(DocumentDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
  }

  public static void injectAdapterFileList(DocumentDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }
}
