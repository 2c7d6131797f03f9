/*
 * Produces HashTagSearchPagingSource objects from key words and a cursor passed by the caller,
 * plus a hashtag search use case taken from a Provider.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging;

import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase;

import javax.inject.Provider;

public final class HashTagSearchPagingSource_Factory {
  private final Provider<MediaCenterUseCase.HashTagSearch> hashTagSearchUseCaseProvider;

  public HashTagSearchPagingSource_Factory(
      Provider<MediaCenterUseCase.HashTagSearch> hashTagSearchUseCaseProvider) {
    this.hashTagSearchUseCaseProvider = hashTagSearchUseCaseProvider;
  }

  public HashTagSearchPagingSource get(String keyWords, String cursor) {
    // Key words and cursor are both Strings and are forwarded in that order, so a swap would
    // compile but reach the source mixed up. The provider is queried once for each source built.
    return newInstance(keyWords, cursor, hashTagSearchUseCaseProvider.get());
  }

  public static HashTagSearchPagingSource_Factory create(
      Provider<MediaCenterUseCase.HashTagSearch> hashTagSearchUseCaseProvider) {
    return new HashTagSearchPagingSource_Factory(hashTagSearchUseCaseProvider);
  }

  public static HashTagSearchPagingSource newInstance(String keyWords, String cursor,
      MediaCenterUseCase.HashTagSearch hashTagSearchUseCase) {
    return new HashTagSearchPagingSource(keyWords, cursor, hashTagSearchUseCase);
  }
}
