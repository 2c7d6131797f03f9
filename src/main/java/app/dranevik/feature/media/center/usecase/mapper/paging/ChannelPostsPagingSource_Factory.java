/*
 * Builds ChannelPostsPagingSource objects by pairing a channel id and channel setting from the
 * caller with a post use case taken from a Provider. The instance method get asks the provider on
 * each call and hands everything to the static newInstance. Callers that already hold a use case
 * can call newInstance directly and skip the provider.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging;

import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi;
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase;

import javax.inject.Provider;

public final class ChannelPostsPagingSource_Factory {
  private final Provider<MediaCenterUseCase.PostSeeAll> channelMediaUseCaseProvider;

  public ChannelPostsPagingSource_Factory(Provider<MediaCenterUseCase.PostSeeAll> channelMediaUseCaseProvider) {
    this.channelMediaUseCaseProvider = channelMediaUseCaseProvider;
  }

  public ChannelPostsPagingSource get(String channelId, ChannelSettingUi channelSetting) {
    // The provider is read here, not in the constructor, so each new source gets whatever instance
    // the provider supplies at that moment.
    return newInstance(channelId, channelSetting, channelMediaUseCaseProvider.get());
  }

  public static ChannelPostsPagingSource_Factory create(
      Provider<MediaCenterUseCase.PostSeeAll> channelMediaUseCaseProvider) {
    return new ChannelPostsPagingSource_Factory(channelMediaUseCaseProvider);
  }

  public static ChannelPostsPagingSource newInstance(String channelId,
      ChannelSettingUi channelSetting, MediaCenterUseCase.PostSeeAll channelMediaUseCase) {
    return new ChannelPostsPagingSource(channelId, channelSetting, channelMediaUseCase);
  }
}
