/*
 * Supplies a SecurityDrillDetailActivity with its presenter and an AdapterVideo, following
 * Dagger's MembersInjector contract. Construction only keeps the two Providers. injectMembers
 * pulls one value from each, routing the presenter through the base-activity injector and
 * assigning the video adapter directly.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.common.widget.multiview.AdapterVideo;
import com.zenvevel.safe.mvp.presenter.SecurityDrillDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 安全演练明细
 */
public final class SecurityDrillDetailActivity_MembersInjector implements MembersInjector<SecurityDrillDetailActivity> {
  private final Provider<SecurityDrillDetailPresenter> mPresenterProvider;
  private final Provider<AdapterVideo> adapterVideoProvider;

  public SecurityDrillDetailActivity_MembersInjector(
      Provider<SecurityDrillDetailPresenter> mPresenterProvider,
      Provider<AdapterVideo> adapterVideoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterVideoProvider = adapterVideoProvider;
  }

  public static MembersInjector<SecurityDrillDetailActivity> create(
      Provider<SecurityDrillDetailPresenter> mPresenterProvider,
      Provider<AdapterVideo> adapterVideoProvider) {
    return new SecurityDrillDetailActivity_MembersInjector(mPresenterProvider,
        adapterVideoProvider);
  }

  @Override
  public void injectMembers(SecurityDrillDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterVideo(instance, adapterVideoProvider.get());
  }

  /**
   * Writes the field with no null check, so passing null leaves adapterVideo null. The field must
   * be visible from this package for the assignment to compile.
   */
  public static void injectAdapterVideo(SecurityDrillDetailActivity instance,
      AdapterVideo adapterVideo) {
    instance.adapterVideo = adapterVideo;
  }
}
