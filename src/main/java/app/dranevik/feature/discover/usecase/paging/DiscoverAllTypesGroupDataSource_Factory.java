/*
 * Creates DiscoverAllTypesGroupDataSource objects that combine per-call search values with eight
 * group search use cases taken from providers. The factory keeps only the providers. The query,
 * user id, location, category name, int hub and blocked group ids arrive with each get call and
 * are not stored. get resolves every provider and passes everything to newInstance, which calls
 * the data source constructor. The companion _Impl class exposes this factory through the data
 * source's own Factory interface.
 */
package app.dranevik.feature.discover.usecase.paging;

import app.dranevik.feature.discover.usecase.groups.DiscoverGroupCustomSearch;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupFeaturedSearch;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupHashTagSearch;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupHotTodaySearch;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupJustCreatedSearch;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupNearYouSearch;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupRecommendedSearch;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupTrendingSearch;

import java.util.List;

import javax.inject.Provider;

/**
 * Implements no Dagger Factory because its get needs runtime arguments.
 * DiscoverAllTypesGroupDataSource_Factory_Impl wraps it to serve the Factory interface declared on
 * the data source.
 */
public final class DiscoverAllTypesGroupDataSource_Factory {
  private final Provider<DiscoverGroupFeaturedSearch> groupFeaturedSearchUseCaseProvider;

  private final Provider<DiscoverGroupRecommendedSearch> groupRecommendedSearchUseCaseProvider;

  private final Provider<DiscoverGroupJustCreatedSearch> groupJustCreatedSearchUseCaseProvider;

  private final Provider<DiscoverGroupHotTodaySearch> groupHotTodaySearchUseCaseProvider;

  private final Provider<DiscoverGroupCustomSearch> groupCustomSearchUseCaseProvider;

  private final Provider<DiscoverGroupNearYouSearch> groupNearYouSearchUseCaseProvider;

  private final Provider<DiscoverGroupTrendingSearch> groupTrendingSearchUseCaseProvider;

  /**
   * Despite its preset-hashtags name, this provider supplies the DiscoverGroupHashTagSearch use
   * case, which is always passed last.
   */
  private final Provider<DiscoverGroupHashTagSearch> presetHashtagsUseCaseProvider;

  public DiscoverAllTypesGroupDataSource_Factory(
      Provider<DiscoverGroupFeaturedSearch> groupFeaturedSearchUseCaseProvider,
      Provider<DiscoverGroupRecommendedSearch> groupRecommendedSearchUseCaseProvider,
      Provider<DiscoverGroupJustCreatedSearch> groupJustCreatedSearchUseCaseProvider,
      Provider<DiscoverGroupHotTodaySearch> groupHotTodaySearchUseCaseProvider,
      Provider<DiscoverGroupCustomSearch> groupCustomSearchUseCaseProvider,
      Provider<DiscoverGroupNearYouSearch> groupNearYouSearchUseCaseProvider,
      Provider<DiscoverGroupTrendingSearch> groupTrendingSearchUseCaseProvider,
      Provider<DiscoverGroupHashTagSearch> presetHashtagsUseCaseProvider) {
    this.groupFeaturedSearchUseCaseProvider = groupFeaturedSearchUseCaseProvider;
    this.groupRecommendedSearchUseCaseProvider = groupRecommendedSearchUseCaseProvider;
    this.groupJustCreatedSearchUseCaseProvider = groupJustCreatedSearchUseCaseProvider;
    this.groupHotTodaySearchUseCaseProvider = groupHotTodaySearchUseCaseProvider;
    this.groupCustomSearchUseCaseProvider = groupCustomSearchUseCaseProvider;
    this.groupNearYouSearchUseCaseProvider = groupNearYouSearchUseCaseProvider;
    this.groupTrendingSearchUseCaseProvider = groupTrendingSearchUseCaseProvider;
    this.presetHashtagsUseCaseProvider = presetHashtagsUseCaseProvider;
  }

  /**
   * Every call resolves all eight providers before construction. An exception from any provider
   * therefore stops the data source from being created. The six runtime values pass through
   * unchanged, so a null or empty blockedGroups list reaches the constructor exactly as given.
   */
  public DiscoverAllTypesGroupDataSource get(String query, String userId, String location,
      String categoryName, int hub, List<Long> blockedGroups) {
    return newInstance(query, userId, location, categoryName, hub, blockedGroups, groupFeaturedSearchUseCaseProvider.get(), groupRecommendedSearchUseCaseProvider.get(), groupJustCreatedSearchUseCaseProvider.get(), groupHotTodaySearchUseCaseProvider.get(), groupCustomSearchUseCaseProvider.get(), groupNearYouSearchUseCaseProvider.get(), groupTrendingSearchUseCaseProvider.get(), presetHashtagsUseCaseProvider.get());
  }

  /**
   * Only stores the providers; no use case is resolved until get runs.
   */
  public static DiscoverAllTypesGroupDataSource_Factory create(
      Provider<DiscoverGroupFeaturedSearch> groupFeaturedSearchUseCaseProvider,
      Provider<DiscoverGroupRecommendedSearch> groupRecommendedSearchUseCaseProvider,
      Provider<DiscoverGroupJustCreatedSearch> groupJustCreatedSearchUseCaseProvider,
      Provider<DiscoverGroupHotTodaySearch> groupHotTodaySearchUseCaseProvider,
      Provider<DiscoverGroupCustomSearch> groupCustomSearchUseCaseProvider,
      Provider<DiscoverGroupNearYouSearch> groupNearYouSearchUseCaseProvider,
      Provider<DiscoverGroupTrendingSearch> groupTrendingSearchUseCaseProvider,
      Provider<DiscoverGroupHashTagSearch> presetHashtagsUseCaseProvider) {
    return new DiscoverAllTypesGroupDataSource_Factory(groupFeaturedSearchUseCaseProvider, groupRecommendedSearchUseCaseProvider, groupJustCreatedSearchUseCaseProvider, groupHotTodaySearchUseCaseProvider, groupCustomSearchUseCaseProvider, groupNearYouSearchUseCaseProvider, groupTrendingSearchUseCaseProvider, presetHashtagsUseCaseProvider);
  }

  /**
   * Constructs the data source from dependencies that are already resolved, with no providers
   * involved. The runtime values come first, then the use cases in this order: featured,
   * recommended, just created, hot today, custom, near you, trending, hashtag. Reordering here
   * without changing the constructor would swap use cases whose types differ, which fails
   * compilation instead of misrouting searches.
   */
  public static DiscoverAllTypesGroupDataSource newInstance(String query, String userId,
      String location, String categoryName, int hub, List<Long> blockedGroups,
      DiscoverGroupFeaturedSearch groupFeaturedSearchUseCase,
      DiscoverGroupRecommendedSearch groupRecommendedSearchUseCase,
      DiscoverGroupJustCreatedSearch groupJustCreatedSearchUseCase,
      DiscoverGroupHotTodaySearch groupHotTodaySearchUseCase,
      DiscoverGroupCustomSearch groupCustomSearchUseCase,
      DiscoverGroupNearYouSearch groupNearYouSearchUseCase,
      DiscoverGroupTrendingSearch groupTrendingSearchUseCase,
      DiscoverGroupHashTagSearch presetHashtagsUseCase) {
    return new DiscoverAllTypesGroupDataSource(query, userId, location, categoryName, hub, blockedGroups, groupFeaturedSearchUseCase, groupRecommendedSearchUseCase, groupJustCreatedSearchUseCase, groupHotTodaySearchUseCase, groupCustomSearchUseCase, groupNearYouSearchUseCase, groupTrendingSearchUseCase, presetHashtagsUseCase);
  }
}
