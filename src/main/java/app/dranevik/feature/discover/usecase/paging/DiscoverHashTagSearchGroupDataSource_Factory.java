/*
 * Creates DiscoverHashTagSearchGroupDataSource objects from a per-call query and hub string, plus
 * group hashtag and generic search use cases from providers. get resolves both providers on every
 * call and passes the values to newInstance, which calls the constructor. The _Impl class exposes
 * this factory through the data source's Factory interface.
 */
package app.dranevik.feature.discover.usecase.paging;

import app.dranevik.feature.discover.usecase.groups.DiscoverGroupGenericSearch;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupHashTagSearch;

import javax.inject.Provider;

public final class DiscoverHashTagSearchGroupDataSource_Factory {
  private final Provider<DiscoverGroupHashTagSearch> discoverGroupHashTagSearchUseCaseProvider;

  private final Provider<DiscoverGroupGenericSearch> discoverGroupGenericSearchUseCaseProvider;

  public DiscoverHashTagSearchGroupDataSource_Factory(
      Provider<DiscoverGroupHashTagSearch> discoverGroupHashTagSearchUseCaseProvider,
      Provider<DiscoverGroupGenericSearch> discoverGroupGenericSearchUseCaseProvider) {
    this.discoverGroupHashTagSearchUseCaseProvider = discoverGroupHashTagSearchUseCaseProvider;
    this.discoverGroupGenericSearchUseCaseProvider = discoverGroupGenericSearchUseCaseProvider;
  }

  /**
   * Both providers are resolved on each call, and any exception they throw stops construction.
   * Query and hub are forwarded unchanged.
   */
  public DiscoverHashTagSearchGroupDataSource get(String query, String hub) {
    return newInstance(query, hub, discoverGroupHashTagSearchUseCaseProvider.get(), discoverGroupGenericSearchUseCaseProvider.get());
  }

  public static DiscoverHashTagSearchGroupDataSource_Factory create(
      Provider<DiscoverGroupHashTagSearch> discoverGroupHashTagSearchUseCaseProvider,
      Provider<DiscoverGroupGenericSearch> discoverGroupGenericSearchUseCaseProvider) {
    return new DiscoverHashTagSearchGroupDataSource_Factory(discoverGroupHashTagSearchUseCaseProvider, discoverGroupGenericSearchUseCaseProvider);
  }

  /**
   * Order is query, hub, hashtag use case, then generic use case, matching the data source
   * constructor.
   */
  public static DiscoverHashTagSearchGroupDataSource newInstance(String query, String hub,
      DiscoverGroupHashTagSearch discoverGroupHashTagSearchUseCase,
      DiscoverGroupGenericSearch discoverGroupGenericSearchUseCase) {
    return new DiscoverHashTagSearchGroupDataSource(query, hub, discoverGroupHashTagSearchUseCase, discoverGroupGenericSearchUseCase);
  }
}
