/*
 * Creates DiscoverHashTagSearchUserDataSource objects from a per-call query and hub string, plus
 * an AccountSource and user hashtag and generic search use cases from providers. get resolves all
 * three providers on every call and passes them with the runtime values to newInstance. Unlike the
 * other hashtag factories here, this one also injects the account source, placed right after the
 * runtime values. No _Impl adapter for this factory appears in this document.
 */
package app.dranevik.feature.discover.usecase.paging;

import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.discover.usecase.users.DiscoverUserGenericSearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserHashTagSearch;

import javax.inject.Provider;

public final class DiscoverHashTagSearchUserDataSource_Factory {
  /**
   * Provides the account source, which is the first dependency handed to the data source after the
   * query and hub.
   */
  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<DiscoverUserHashTagSearch> discoverUserHashTagSearchUseCaseProvider;

  private final Provider<DiscoverUserGenericSearch> discoverUserGenericSearchUseCaseProvider;

  public DiscoverHashTagSearchUserDataSource_Factory(Provider<AccountSource> accountSourceProvider,
      Provider<DiscoverUserHashTagSearch> discoverUserHashTagSearchUseCaseProvider,
      Provider<DiscoverUserGenericSearch> discoverUserGenericSearchUseCaseProvider) {
    this.accountSourceProvider = accountSourceProvider;
    this.discoverUserHashTagSearchUseCaseProvider = discoverUserHashTagSearchUseCaseProvider;
    this.discoverUserGenericSearchUseCaseProvider = discoverUserGenericSearchUseCaseProvider;
  }

  /**
   * Resolves the account source and both use cases on every call before construction. An exception
   * from any provider propagates and no data source is built. Query and hub are passed through
   * unchanged, including null.
   */
  public DiscoverHashTagSearchUserDataSource get(String query, String hub) {
    return newInstance(query, hub, accountSourceProvider.get(), discoverUserHashTagSearchUseCaseProvider.get(), discoverUserGenericSearchUseCaseProvider.get());
  }

  /**
   * Only stores the three providers; no dependency is resolved until get runs.
   */
  public static DiscoverHashTagSearchUserDataSource_Factory create(
      Provider<AccountSource> accountSourceProvider,
      Provider<DiscoverUserHashTagSearch> discoverUserHashTagSearchUseCaseProvider,
      Provider<DiscoverUserGenericSearch> discoverUserGenericSearchUseCaseProvider) {
    return new DiscoverHashTagSearchUserDataSource_Factory(accountSourceProvider, discoverUserHashTagSearchUseCaseProvider, discoverUserGenericSearchUseCaseProvider);
  }

  /**
   * Argument order is query, hub, account source, hashtag use case, then generic use case. It must
   * match the data source constructor.
   */
  public static DiscoverHashTagSearchUserDataSource newInstance(String query, String hub,
      AccountSource accountSource,
      DiscoverUserHashTagSearch discoverUserHashTagSearchUseCase,
      DiscoverUserGenericSearch discoverUserGenericSearchUseCase) {
    return new DiscoverHashTagSearchUserDataSource(query, hub, accountSource, discoverUserHashTagSearchUseCase, discoverUserGenericSearchUseCase);
  }
}
