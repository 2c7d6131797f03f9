/*
 * Adapts ChannelPostsPagingSource_Factory to the ChannelPostsPagingSource.Factory interface by
 * forwarding each create call, with its arguments unchanged, to the delegate's get method.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging;

import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChannelPostsPagingSource_Factory_Impl implements ChannelPostsPagingSource.Factory {
  private final ChannelPostsPagingSource_Factory delegateFactory;

  ChannelPostsPagingSource_Factory_Impl(ChannelPostsPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChannelPostsPagingSource create(String channelId, ChannelSettingUi channelSetting) {
    return delegateFactory.get(channelId, channelSetting);
  }

  public static Provider<ChannelPostsPagingSource.Factory> create(
      ChannelPostsPagingSource_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so every get on the returned Provider hands back
    // that same object.
    return InstanceFactory.create(new ChannelPostsPagingSource_Factory_Impl(delegateFactory));
  }
}
