/*
 * Injects three dependencies into a BuildDetailActivity: a presenter, an AdapterVideo and an
 * AdapterFileList, each fetched from its own provider at injection time. injectMembers sets the
 * presenter through the base-activity injector, then calls the two static setters, video adapter
 * first and file-list adapter second. The static setters write the activity's fields directly and
 * can also be called alone.
 */
package com.zenvevel.partybuild.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.common.widget.multiview.AdapterVideo;
import com.zenvevel.partybuild.mvp.presenter.BuildDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildDetailActivity_MembersInjector implements MembersInjector<BuildDetailActivity> {
  private final Provider<BuildDetailPresenter> mPresenterProvider;

  private final Provider<AdapterVideo> adapterVideoProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public BuildDetailActivity_MembersInjector(Provider<BuildDetailPresenter> mPresenterProvider,
      Provider<AdapterVideo> adapterVideoProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterVideoProvider = adapterVideoProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<BuildDetailActivity> create(
      Provider<BuildDetailPresenter> mPresenterProvider, Provider<AdapterVideo> adapterVideoProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new BuildDetailActivity_MembersInjector(mPresenterProvider, adapterVideoProvider, adapterFileListProvider);
  }

  @Override
  public void injectMembers(BuildDetailActivity instance) {
    // Every call invokes get on all three providers, so injecting the same activity twice replaces
    // all three fields with whatever the providers return at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterVideo(instance, adapterVideoProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
  }

  public static void injectAdapterVideo(BuildDetailActivity instance, AdapterVideo adapterVideo) {
    instance.adapterVideo = adapterVideo;
  }

  /**
   * Assigns the argument as given, with no check.
   */
  public static void injectAdapterFileList(BuildDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }
}
