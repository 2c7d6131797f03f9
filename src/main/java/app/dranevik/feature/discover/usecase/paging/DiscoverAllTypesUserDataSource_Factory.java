/*
 * Creates DiscoverAllTypesUserDataSource objects from six per-call search values plus an
 * AccountSource and nine user search use cases supplied by providers. The runtime values are a
 * query, a second string named emptyString, a location, a category name, an int hub and the
 * blocked user ids. get resolves all ten providers on each call and passes everything to
 * newInstance, which calls the data source constructor. The companion _Impl class exposes this
 * factory through the data source's Factory interface.
 */
package app.dranevik.feature.discover.usecase.paging;

import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.discover.usecase.users.DiscoverUserCustomSearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserFeaturedSearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserHashTagSearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserHotTodaySearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserJustJoinedSearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserNearYouSearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserRecentlyActiveSearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserTrendingSearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserVerifiedSearch;

import java.util.List;

import javax.inject.Provider;

/**
 * Has no Dagger Factory interface because get takes runtime arguments;
 * DiscoverAllTypesUserDataSource_Factory_Impl wraps it instead.
 */
public final class DiscoverAllTypesUserDataSource_Factory {
  /**
   * The account source is the first injected dependency and precedes all the search use cases in
   * the constructor call.
   */
  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<DiscoverUserFeaturedSearch> featuredSearchUseCaseProvider;

  private final Provider<DiscoverUserVerifiedSearch> verifiedSearchUseCaseProvider;

  private final Provider<DiscoverUserJustJoinedSearch> justJoinedSearchUseCaseProvider;

  private final Provider<DiscoverUserHotTodaySearch> hotTodaySearchUseCaseProvider;

  private final Provider<DiscoverUserCustomSearch> customSearchUseCaseProvider;

  private final Provider<DiscoverUserNearYouSearch> nearYouSearchUseCaseProvider;

  private final Provider<DiscoverUserTrendingSearch> trendingSearchUseCaseProvider;

  /**
   * This recently active use case has no counterpart in the group variant, which takes eight use
   * cases and no account source.
   */
  private final Provider<DiscoverUserRecentlyActiveSearch> recentlyActiveSearchUseCaseProvider;

  /**
   * Named for preset hashtags, but it supplies the DiscoverUserHashTagSearch use case, which is
   * always passed last.
   */
  private final Provider<DiscoverUserHashTagSearch> presetHashtagsUseCaseProvider;

  public DiscoverAllTypesUserDataSource_Factory(Provider<AccountSource> accountSourceProvider,
      Provider<DiscoverUserFeaturedSearch> featuredSearchUseCaseProvider,
      Provider<DiscoverUserVerifiedSearch> verifiedSearchUseCaseProvider,
      Provider<DiscoverUserJustJoinedSearch> justJoinedSearchUseCaseProvider,
      Provider<DiscoverUserHotTodaySearch> hotTodaySearchUseCaseProvider,
      Provider<DiscoverUserCustomSearch> customSearchUseCaseProvider,
      Provider<DiscoverUserNearYouSearch> nearYouSearchUseCaseProvider,
      Provider<DiscoverUserTrendingSearch> trendingSearchUseCaseProvider,
      Provider<DiscoverUserRecentlyActiveSearch> recentlyActiveSearchUseCaseProvider,
      Provider<DiscoverUserHashTagSearch> presetHashtagsUseCaseProvider) {
    this.accountSourceProvider = accountSourceProvider;
    this.featuredSearchUseCaseProvider = featuredSearchUseCaseProvider;
    this.verifiedSearchUseCaseProvider = verifiedSearchUseCaseProvider;
    this.justJoinedSearchUseCaseProvider = justJoinedSearchUseCaseProvider;
    this.hotTodaySearchUseCaseProvider = hotTodaySearchUseCaseProvider;
    this.customSearchUseCaseProvider = customSearchUseCaseProvider;
    this.nearYouSearchUseCaseProvider = nearYouSearchUseCaseProvider;
    this.trendingSearchUseCaseProvider = trendingSearchUseCaseProvider;
    this.recentlyActiveSearchUseCaseProvider = recentlyActiveSearchUseCaseProvider;
    this.presetHashtagsUseCaseProvider = presetHashtagsUseCaseProvider;
  }

  /**
   * The second parameter sits where the group variant takes a user id. Its value is forwarded as
   * given and never checked or replaced here. All ten providers are resolved on each call. An
   * exception from any of them propagates and no data source is built. The blockedUsers list is
   * handed on as the same reference.
   */
  public DiscoverAllTypesUserDataSource get(String query, String emptyString, String location,
      String categoryName, int hub, List<Long> blockedUsers) {
    return newInstance(query, emptyString, location, categoryName, hub, blockedUsers, accountSourceProvider.get(), featuredSearchUseCaseProvider.get(), verifiedSearchUseCaseProvider.get(), justJoinedSearchUseCaseProvider.get(), hotTodaySearchUseCaseProvider.get(), customSearchUseCaseProvider.get(), nearYouSearchUseCaseProvider.get(), trendingSearchUseCaseProvider.get(), recentlyActiveSearchUseCaseProvider.get(), presetHashtagsUseCaseProvider.get());
  }

  /**
   * Only stores the ten providers; resolution waits until get runs.
   */
  public static DiscoverAllTypesUserDataSource_Factory create(
      Provider<AccountSource> accountSourceProvider,
      Provider<DiscoverUserFeaturedSearch> featuredSearchUseCaseProvider,
      Provider<DiscoverUserVerifiedSearch> verifiedSearchUseCaseProvider,
      Provider<DiscoverUserJustJoinedSearch> justJoinedSearchUseCaseProvider,
      Provider<DiscoverUserHotTodaySearch> hotTodaySearchUseCaseProvider,
      Provider<DiscoverUserCustomSearch> customSearchUseCaseProvider,
      Provider<DiscoverUserNearYouSearch> nearYouSearchUseCaseProvider,
      Provider<DiscoverUserTrendingSearch> trendingSearchUseCaseProvider,
      Provider<DiscoverUserRecentlyActiveSearch> recentlyActiveSearchUseCaseProvider,
      Provider<DiscoverUserHashTagSearch> presetHashtagsUseCaseProvider) {
    return new DiscoverAllTypesUserDataSource_Factory(accountSourceProvider, featuredSearchUseCaseProvider, verifiedSearchUseCaseProvider, justJoinedSearchUseCaseProvider, hotTodaySearchUseCaseProvider, customSearchUseCaseProvider, nearYouSearchUseCaseProvider, trendingSearchUseCaseProvider, recentlyActiveSearchUseCaseProvider, presetHashtagsUseCaseProvider);
  }

  /**
   * Builds the data source from resolved dependencies. The order is: the six runtime values, the
   * account source, then the use cases as featured, verified, just joined, hot today, custom, near
   * you, trending, recently active and hashtag. This order must match the data source constructor.
   */
  public static DiscoverAllTypesUserDataSource newInstance(String query, String emptyString,
      String location, String categoryName, int hub, List<Long> blockedUsers,
      AccountSource accountSource, DiscoverUserFeaturedSearch featuredSearchUseCase,
      DiscoverUserVerifiedSearch verifiedSearchUseCase,
      DiscoverUserJustJoinedSearch justJoinedSearchUseCase,
      DiscoverUserHotTodaySearch hotTodaySearchUseCase,
      DiscoverUserCustomSearch customSearchUseCase,
      DiscoverUserNearYouSearch nearYouSearchUseCase,
      DiscoverUserTrendingSearch trendingSearchUseCase,
      DiscoverUserRecentlyActiveSearch recentlyActiveSearchUseCase,
      DiscoverUserHashTagSearch presetHashtagsUseCase) {
    return new DiscoverAllTypesUserDataSource(query, emptyString, location, categoryName, hub, blockedUsers, accountSource, featuredSearchUseCase, verifiedSearchUseCase, justJoinedSearchUseCase, hotTodaySearchUseCase, customSearchUseCase, nearYouSearchUseCase, trendingSearchUseCase, recentlyActiveSearchUseCase, presetHashtagsUseCase);
  }
}
