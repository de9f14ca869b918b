/*
 * Injects a DocumentActivity with a DocumentPresenter and an AdapterDocument. create is a thin
 * wrapper over the constructor, and the providers it keeps are untouched until injectMembers runs.
 * injectMembers calls each provider's get once, sending the presenter through
 * BaseActivity_MembersInjector and the adapter through injectAdapterDocument.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.DocumentPresenter;
import com.zenvevel.safe.mvp.ui.adapter.AdapterDocument;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentActivity_MembersInjector implements MembersInjector<DocumentActivity> {
  private final Provider<DocumentPresenter> mPresenterProvider;

  private final Provider<AdapterDocument> adapterDocumentProvider;

  public DocumentActivity_MembersInjector(Provider<DocumentPresenter> mPresenterProvider,
      Provider<AdapterDocument> adapterDocumentProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterDocumentProvider = adapterDocumentProvider;
  }

  public static MembersInjector<DocumentActivity> create(
      Provider<DocumentPresenter> mPresenterProvider,
      Provider<AdapterDocument> adapterDocumentProvider) {
    return new DocumentActivity_MembersInjector(mPresenterProvider, adapterDocumentProvider);
  }

  @Override
  public void injectMembers(DocumentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterDocument(instance, adapterDocumentProvider.get());
  }

  /**
   * There is no null check: whatever the provider returned, null included, replaces any earlier
   * value of adapterDocument.
   */
  public static void injectAdapterDocument(DocumentActivity instance,
      AdapterDocument adapterDocument) {
    instance.adapterDocument = adapterDocument;
  }
}
