/*
 * Creates DiscoverHashTagSearchGridPostDataSource objects from a query and a hub string given per
 * call, plus a hashtag post search use case and a generic post search use case taken from
 * providers. get resolves both providers and passes everything to newInstance. Unlike the
 * all-types factories, hub here is a String rather than an int. The _Impl class exposes this
 * factory through the data source's Factory interface.
 */
package app.dranevik.feature.discover.usecase.paging;

import app.dranevik.feature.discover.usecase.grid.DiscoverGridPostsGenericSearch;
import app.dranevik.feature.discover.usecase.grid.DiscoverGridPostsHashTagSearch;

import javax.inject.Provider;

public final class DiscoverHashTagSearchGridPostDataSource_Factory {
  private final Provider<DiscoverGridPostsHashTagSearch> discoverGridPostsHashTagSearchUseCaseProvider;

  private final Provider<DiscoverGridPostsGenericSearch> discoverGridPostsGenericSearchUseCaseProvider;

  public DiscoverHashTagSearchGridPostDataSource_Factory(
      Provider<DiscoverGridPostsHashTagSearch> discoverGridPostsHashTagSearchUseCaseProvider,
      Provider<DiscoverGridPostsGenericSearch> discoverGridPostsGenericSearchUseCaseProvider) {
    this.discoverGridPostsHashTagSearchUseCaseProvider = discoverGridPostsHashTagSearchUseCaseProvider;
    this.discoverGridPostsGenericSearchUseCaseProvider = discoverGridPostsGenericSearchUseCaseProvider;
  }

  /**
   * Both use cases are resolved on every call, even though a given query may use only one of them
   * inside the data source. Query and hub pass through without checks, so null values reach the
   * constructor.
   */
  public DiscoverHashTagSearchGridPostDataSource get(String query, String hub) {
    return newInstance(query, hub, discoverGridPostsHashTagSearchUseCaseProvider.get(), discoverGridPostsGenericSearchUseCaseProvider.get());
  }

  public static DiscoverHashTagSearchGridPostDataSource_Factory create(
      Provider<DiscoverGridPostsHashTagSearch> discoverGridPostsHashTagSearchUseCaseProvider,
      Provider<DiscoverGridPostsGenericSearch> discoverGridPostsGenericSearchUseCaseProvider) {
    return new DiscoverHashTagSearchGridPostDataSource_Factory(discoverGridPostsHashTagSearchUseCaseProvider, discoverGridPostsGenericSearchUseCaseProvider);
  }

  /**
   * Argument order is query, hub, hashtag use case, then generic use case, matching the data
   * source constructor.
   */
  public static DiscoverHashTagSearchGridPostDataSource newInstance(String query, String hub,
      DiscoverGridPostsHashTagSearch discoverGridPostsHashTagSearchUseCase,
      DiscoverGridPostsGenericSearch discoverGridPostsGenericSearchUseCase) {
    return new DiscoverHashTagSearchGridPostDataSource(query, hub, discoverGridPostsHashTagSearchUseCase, discoverGridPostsGenericSearchUseCase);
  }
}
