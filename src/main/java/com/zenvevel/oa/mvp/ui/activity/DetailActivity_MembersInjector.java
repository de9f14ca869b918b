/*
 * Injects a DetailActivity with a DetailPresenter taken from a stored Provider, and leaves the
 * field assignment to the base-activity injector.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.DetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<DetailPresenter> mPresenterProvider;

  public DetailActivity_MembersInjector(Provider<DetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailActivity> create(
      Provider<DetailPresenter> mPresenterProvider) {
    return new DetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    // The presenter is fetched here at injection time, not in the constructor, so building the
    // injector does not create a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
