/*
 * Gives a PartyActivity its presenter. The provider saved at construction is asked for a
 * PartyPresenter each time injectMembers runs, and the result is handed to the base-activity
 * injector.
 */
package com.zenvevel.partybuild.mvp.ui.activity;

import com.zenvevel.partybuild.mvp.presenter.PartyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartyActivity_MembersInjector implements MembersInjector<PartyActivity> {
  private final Provider<PartyPresenter> mPresenterProvider;

  public PartyActivity_MembersInjector(Provider<PartyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PartyActivity> create(Provider<PartyPresenter> mPresenterProvider) {
    return new PartyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PartyActivity instance) {
    // Only the presenter is set; this class assigns no other fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
