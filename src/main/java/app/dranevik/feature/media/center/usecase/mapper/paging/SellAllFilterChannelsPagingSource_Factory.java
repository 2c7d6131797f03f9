/*
 * Creates SellAllFilterChannelsPagingSource objects from a search string given by the caller and a
 * dashboard-channels use case obtained from a Provider. The get method reads the provider, while
 * newInstance takes the use case directly.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging;

import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase;

import javax.inject.Provider;

public final class SellAllFilterChannelsPagingSource_Factory {
  private final Provider<MediaCenterUseCase.SeeAllDashBoardChannels> seeAllDashBoardChannelsUseCaseProvider;

  public SellAllFilterChannelsPagingSource_Factory(
      Provider<MediaCenterUseCase.SeeAllDashBoardChannels> seeAllDashBoardChannelsUseCaseProvider) {
    this.seeAllDashBoardChannelsUseCaseProvider = seeAllDashBoardChannelsUseCaseProvider;
  }

  public SellAllFilterChannelsPagingSource get(String search) {
    // Only the search string varies per call. The use case comes from the provider each time, so
    // whether sources share one use case depends on how that provider is bound.
    return newInstance(search, seeAllDashBoardChannelsUseCaseProvider.get());
  }

  public static SellAllFilterChannelsPagingSource_Factory create(
      Provider<MediaCenterUseCase.SeeAllDashBoardChannels> seeAllDashBoardChannelsUseCaseProvider) {
    return new SellAllFilterChannelsPagingSource_Factory(seeAllDashBoardChannelsUseCaseProvider);
  }

  public static SellAllFilterChannelsPagingSource newInstance(String search,
      MediaCenterUseCase.SeeAllDashBoardChannels seeAllDashBoardChannels) {
    return new SellAllFilterChannelsPagingSource(search, seeAllDashBoardChannels);
  }
}
