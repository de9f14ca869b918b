/*
 * Supplies the RectificatuionNoticeReplyContract.Model binding as a Dagger Factory. Each get()
 * asks modelProvider for a RectificatuionNoticeReplyModel, hands it to the module's
 * provideRectificatuionNoticeReplyModel method, and returns the result only if it is not null. The
 * static create and provide methods let callers build the factory, or run the provision step,
 * without holding an instance.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.RectificatuionNoticeReplyContract;
import com.zenvevel.safe.mvp.model.RectificatuionNoticeReplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RectificatuionNoticeReplyModule_ProvideRectificatuionNoticeReplyModelFactory implements Factory<RectificatuionNoticeReplyContract.Model> {
  private final RectificatuionNoticeReplyModule module;

  /**
   * Asked once per get(), and this class keeps nothing between calls, so any reuse of the model
   * depends on that provider.
   */
  private final Provider<RectificatuionNoticeReplyModel> modelProvider;

  public RectificatuionNoticeReplyModule_ProvideRectificatuionNoticeReplyModelFactory(
      RectificatuionNoticeReplyModule module,
      Provider<RectificatuionNoticeReplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RectificatuionNoticeReplyContract.Model get() {
    return provideRectificatuionNoticeReplyModel(module, modelProvider.get());
  }

  public static RectificatuionNoticeReplyModule_ProvideRectificatuionNoticeReplyModelFactory create(
      RectificatuionNoticeReplyModule module,
      Provider<RectificatuionNoticeReplyModel> modelProvider) {
    return new RectificatuionNoticeReplyModule_ProvideRectificatuionNoticeReplyModelFactory(module, modelProvider);
  }

  public static RectificatuionNoticeReplyContract.Model provideRectificatuionNoticeReplyModel(
      RectificatuionNoticeReplyModule instance, RectificatuionNoticeReplyModel model) {
    return Preconditions.checkNotNull(instance.provideRectificatuionNoticeReplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
