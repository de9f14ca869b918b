/*
 * Gives a ReportSceneActivity its ReportScenePresenter. It takes one from the provider and stores
 * it in the base activity's presenter field via BaseActivity_MembersInjector; no other member is
 * injected.
 */
package com.zenvevel.log.mvp.ui.activity;

import com.zenvevel.log.mvp.presenter.ReportScenePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportSceneActivity_MembersInjector implements MembersInjector<ReportSceneActivity> {
  private final Provider<ReportScenePresenter> mPresenterProvider;

  public ReportSceneActivity_MembersInjector(
      Provider<ReportScenePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Same result as the constructor, typed as the MembersInjector interface.
  public static MembersInjector<ReportSceneActivity> create(
      Provider<ReportScenePresenter> mPresenterProvider) {
    return new ReportSceneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportSceneActivity instance) {
    // No null check: a null presenter from the provider would be stored.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
