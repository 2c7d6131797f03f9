/*
 * Creates GlobalSearchPagingSource objects by combining a type and a query given per call with a
 * global search use case fetched from a Provider.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging;

import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase;

import javax.inject.Provider;

public final class GlobalSearchPagingSource_Factory {
  private final Provider<MediaCenterUseCase.GlobalSearch> globalSearchUseCaseProvider;

  public GlobalSearchPagingSource_Factory(Provider<MediaCenterUseCase.GlobalSearch> globalSearchUseCaseProvider) {
    this.globalSearchUseCaseProvider = globalSearchUseCaseProvider;
  }

  public GlobalSearchPagingSource get(String type, String query) {
    // Both parameters are Strings, so the type-then-query order must match the source's
    // constructor, because a swap would compile unnoticed. The use case is fetched from the
    // provider on each call.
    return newInstance(type, query, globalSearchUseCaseProvider.get());
  }

  public static GlobalSearchPagingSource_Factory create(
      Provider<MediaCenterUseCase.GlobalSearch> globalSearchUseCaseProvider) {
    return new GlobalSearchPagingSource_Factory(globalSearchUseCaseProvider);
  }

  public static GlobalSearchPagingSource newInstance(String type, String query,
      MediaCenterUseCase.GlobalSearch globalSearchUseCase) {
    return new GlobalSearchPagingSource(type, query, globalSearchUseCase);
  }
}
