/*
 * Supplies a PartyMemberActivity with a PartyMemberPresenter, the only field this injector fills.
 * create and the constructor just keep the provider; each injectMembers call asks it anew and
 * passes the result to the base-activity injector.
 */
package com.zenvevel.partybuild.mvp.ui.activity;

import com.zenvevel.partybuild.mvp.presenter.PartyMemberPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartyMemberActivity_MembersInjector implements MembersInjector<PartyMemberActivity> {
  private final Provider<PartyMemberPresenter> mPresenterProvider;

  public PartyMemberActivity_MembersInjector(
      Provider<PartyMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PartyMemberActivity> create(
      Provider<PartyMemberPresenter> mPresenterProvider) {
    return new PartyMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PartyMemberActivity instance) {
    // Calling this twice sets the presenter again from a fresh get call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
