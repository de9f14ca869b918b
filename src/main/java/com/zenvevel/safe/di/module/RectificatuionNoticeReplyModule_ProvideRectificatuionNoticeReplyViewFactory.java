/*
 * Supplies the RectificatuionNoticeReplyContract.View binding by calling the stored module's
 * provideRectificatuionNoticeReplyView on every get(), with no dependencies of its own and no
 * caching.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.RectificatuionNoticeReplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RectificatuionNoticeReplyModule_ProvideRectificatuionNoticeReplyViewFactory implements Factory<RectificatuionNoticeReplyContract.View> {
  private final RectificatuionNoticeReplyModule module;

  public RectificatuionNoticeReplyModule_ProvideRectificatuionNoticeReplyViewFactory(
      RectificatuionNoticeReplyModule module) {
    this.module = module;
  }

  @Override
  public RectificatuionNoticeReplyContract.View get() {
    return provideRectificatuionNoticeReplyView(module);
  }

  public static RectificatuionNoticeReplyModule_ProvideRectificatuionNoticeReplyViewFactory create(
      RectificatuionNoticeReplyModule module) {
    return new RectificatuionNoticeReplyModule_ProvideRectificatuionNoticeReplyViewFactory(module);
  }

  public static RectificatuionNoticeReplyContract.View provideRectificatuionNoticeReplyView(
      RectificatuionNoticeReplyModule instance) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so a missing view fails here rather than later inside whatever received it.
    return Preconditions.checkNotNull(instance.provideRectificatuionNoticeReplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
