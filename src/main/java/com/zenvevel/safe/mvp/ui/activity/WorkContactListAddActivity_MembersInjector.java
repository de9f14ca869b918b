/*
 * Sets only the presenter of a WorkContactListAddActivity, the one dependency this MembersInjector
 * handles. Each injectMembers call asks the stored Provider for a value and passes it to the
 * base-activity injector, so no other field of the activity is touched here.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.WorkContactListAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkContactListAddActivity_MembersInjector implements MembersInjector<WorkContactListAddActivity> {
  private final Provider<WorkContactListAddPresenter> mPresenterProvider;

  public WorkContactListAddActivity_MembersInjector(
      Provider<WorkContactListAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkContactListAddActivity> create(
      Provider<WorkContactListAddPresenter> mPresenterProvider) {
    return new WorkContactListAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkContactListAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
