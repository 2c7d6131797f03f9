/*
 * Builds DiscoverGroupsViewModel instances for Dagger from eighteen Providers captured at
 * construction. Every get call resolves all eighteen immediately, left to right, and passes the
 * results to newInstance, which calls the view model constructor. Nothing is deferred, so each
 * dependency is created or fetched before the view model exists. create is the static entry point
 * that builds the factory, and the provider fields are final, so the factory holds no other state.
 */
package app.dranevik.discover.ui.fragments.groups.discover;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupAccountSearch;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupCustomSearch;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupFeaturedSearch;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupHotTodaySearch;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupJustCreatedSearch;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupNearYouSearch;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupRecommendedSearch;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupTrendingSearch;
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchGroupDataSource;
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchRecentUserDataSource;
import app.dranevik.feature.discover.usecase.users.DiscoverUserDeleteSearch;
import app.dranevik.feature.groups.usecase.GroupUseCase;
import app.dranevik.whitelabel.onboarding.usecase.DiscoverGroupWhitelabelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Acts as a Provider of DiscoverGroupsViewModel through Dagger's Factory; each get yields a new
 * view model, while its dependencies are shared or not according to their own bindings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverGroupsViewModel_Factory implements Factory<DiscoverGroupsViewModel> {
  // Resolved first in get because Java evaluates arguments left to right; if it throws, the
  // remaining seventeen providers are never asked.
  private final Provider<DiscoverGroupsContract.Router> routerProvider;

  // These two fields hold providers of the nested Factory types, so the view model receives
  // Factory objects rather than data source instances.
  private final Provider<DiscoverSearchRecentUserDataSource.Factory> searchRecentDataSourceProvider;

  private final Provider<DiscoverSearchGroupDataSource.Factory> searchGroupDataSourceProvider;

  // This provider and the next six supply the featured, recommended, just-created, hot-today,
  // custom, near-you and trending group searches, each as its own constructor argument. Since
  // their types all differ, swapping two of them fails to compile instead of silently mixing them
  // up.
  private final Provider<DiscoverGroupFeaturedSearch> groupFeaturedSearchUseCaseProvider;

  private final Provider<DiscoverGroupRecommendedSearch> groupRecommendedSearchUseCaseProvider;

  private final Provider<DiscoverGroupJustCreatedSearch> groupJustCreatedSearchUseCaseProvider;

  private final Provider<DiscoverGroupHotTodaySearch> groupHotTodaySearchUseCaseProvider;

  private final Provider<DiscoverGroupCustomSearch> groupCustomSearchUseCaseProvider;

  private final Provider<DiscoverGroupNearYouSearch> groupNearYouSearchUseCaseProvider;

  private final Provider<DiscoverGroupTrendingSearch> groupTrendingSearchUseCaseProvider;

  // Sits between the group searches and the account search in the argument order, matching its
  // position in newInstance.
  private final Provider<DiscoverUserDeleteSearch> userDeleteSearchUseCaseProvider;

  private final Provider<DiscoverGroupAccountSearch> groupAccountSearchUseCaseProvider;

  // The member update and create use cases are distinct nested GroupUseCase types, so each is
  // resolved through its own binding.
  private final Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider;

  private final Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider;

  // Reaches the view model through the newInstance parameter dgwuc; the name differs, but the
  // value is passed straight through.
  private final Provider<DiscoverGroupWhitelabelUseCase> discoverGroupSettingsProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  // The last argument. Like every provider here, it is called on each get, so each view model
  // receives whatever handle the provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Only stores the eighteen providers; none is called here, so building the factory creates no
  // dependency. The parameter order must match create, which forwards its arguments by position.
  public DiscoverGroupsViewModel_Factory(Provider<DiscoverGroupsContract.Router> routerProvider,
      Provider<DiscoverSearchRecentUserDataSource.Factory> searchRecentDataSourceProvider,
      Provider<DiscoverSearchGroupDataSource.Factory> searchGroupDataSourceProvider,
      Provider<DiscoverGroupFeaturedSearch> groupFeaturedSearchUseCaseProvider,
      Provider<DiscoverGroupRecommendedSearch> groupRecommendedSearchUseCaseProvider,
      Provider<DiscoverGroupJustCreatedSearch> groupJustCreatedSearchUseCaseProvider,
      Provider<DiscoverGroupHotTodaySearch> groupHotTodaySearchUseCaseProvider,
      Provider<DiscoverGroupCustomSearch> groupCustomSearchUseCaseProvider,
      Provider<DiscoverGroupNearYouSearch> groupNearYouSearchUseCaseProvider,
      Provider<DiscoverGroupTrendingSearch> groupTrendingSearchUseCaseProvider,
      Provider<DiscoverUserDeleteSearch> userDeleteSearchUseCaseProvider,
      Provider<DiscoverGroupAccountSearch> groupAccountSearchUseCaseProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider,
      Provider<DiscoverGroupWhitelabelUseCase> discoverGroupSettingsProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.searchRecentDataSourceProvider = searchRecentDataSourceProvider;
    this.searchGroupDataSourceProvider = searchGroupDataSourceProvider;
    this.groupFeaturedSearchUseCaseProvider = groupFeaturedSearchUseCaseProvider;
    this.groupRecommendedSearchUseCaseProvider = groupRecommendedSearchUseCaseProvider;
    this.groupJustCreatedSearchUseCaseProvider = groupJustCreatedSearchUseCaseProvider;
    this.groupHotTodaySearchUseCaseProvider = groupHotTodaySearchUseCaseProvider;
    this.groupCustomSearchUseCaseProvider = groupCustomSearchUseCaseProvider;
    this.groupNearYouSearchUseCaseProvider = groupNearYouSearchUseCaseProvider;
    this.groupTrendingSearchUseCaseProvider = groupTrendingSearchUseCaseProvider;
    this.userDeleteSearchUseCaseProvider = userDeleteSearchUseCaseProvider;
    this.groupAccountSearchUseCaseProvider = groupAccountSearchUseCaseProvider;
    this.updateMemberUseCaseProvider = updateMemberUseCaseProvider;
    this.createMemberUseCaseProvider = createMemberUseCaseProvider;
    this.discoverGroupSettingsProvider = discoverGroupSettingsProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DiscoverGroupsViewModel get() {
    // Each call constructs one new view model and calls every provider exactly once. For example,
    // three calls to get make three view models and three requests to accountSourceProvider;
    // whether those requests return the same AccountSource depends on that binding's scope.
    return newInstance(routerProvider.get(), searchRecentDataSourceProvider.get(), searchGroupDataSourceProvider.get(), groupFeaturedSearchUseCaseProvider.get(), groupRecommendedSearchUseCaseProvider.get(), groupJustCreatedSearchUseCaseProvider.get(), groupHotTodaySearchUseCaseProvider.get(), groupCustomSearchUseCaseProvider.get(), groupNearYouSearchUseCaseProvider.get(), groupTrendingSearchUseCaseProvider.get(), userDeleteSearchUseCaseProvider.get(), groupAccountSearchUseCaseProvider.get(), updateMemberUseCaseProvider.get(), createMemberUseCaseProvider.get(), discoverGroupSettingsProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point that is equivalent to the constructor and keeps the same parameter order.
  public static DiscoverGroupsViewModel_Factory create(
      Provider<DiscoverGroupsContract.Router> routerProvider,
      Provider<DiscoverSearchRecentUserDataSource.Factory> searchRecentDataSourceProvider,
      Provider<DiscoverSearchGroupDataSource.Factory> searchGroupDataSourceProvider,
      Provider<DiscoverGroupFeaturedSearch> groupFeaturedSearchUseCaseProvider,
      Provider<DiscoverGroupRecommendedSearch> groupRecommendedSearchUseCaseProvider,
      Provider<DiscoverGroupJustCreatedSearch> groupJustCreatedSearchUseCaseProvider,
      Provider<DiscoverGroupHotTodaySearch> groupHotTodaySearchUseCaseProvider,
      Provider<DiscoverGroupCustomSearch> groupCustomSearchUseCaseProvider,
      Provider<DiscoverGroupNearYouSearch> groupNearYouSearchUseCaseProvider,
      Provider<DiscoverGroupTrendingSearch> groupTrendingSearchUseCaseProvider,
      Provider<DiscoverUserDeleteSearch> userDeleteSearchUseCaseProvider,
      Provider<DiscoverGroupAccountSearch> groupAccountSearchUseCaseProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider,
      Provider<DiscoverGroupWhitelabelUseCase> discoverGroupSettingsProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DiscoverGroupsViewModel_Factory(routerProvider, searchRecentDataSourceProvider, searchGroupDataSourceProvider, groupFeaturedSearchUseCaseProvider, groupRecommendedSearchUseCaseProvider, groupJustCreatedSearchUseCaseProvider, groupHotTodaySearchUseCaseProvider, groupCustomSearchUseCaseProvider, groupNearYouSearchUseCaseProvider, groupTrendingSearchUseCaseProvider, userDeleteSearchUseCaseProvider, groupAccountSearchUseCaseProvider, updateMemberUseCaseProvider, createMemberUseCaseProvider, discoverGroupSettingsProvider, accountSourceProvider, appInfoSourceProvider, savedStateHandleProvider);
  }

  // Builds the view model from values that have already been resolved, so a caller can skip the
  // providers. The parameter names differ from the field names (for example
  // recentUserDataSourceFactory for searchRecentDataSourceProvider), but the positions match one
  // to one.
  public static DiscoverGroupsViewModel newInstance(DiscoverGroupsContract.Router router,
      DiscoverSearchRecentUserDataSource.Factory recentUserDataSourceFactory,
      DiscoverSearchGroupDataSource.Factory groupDataSourceFactory, DiscoverGroupFeaturedSearch featuredSearch,
      DiscoverGroupRecommendedSearch recommendedSearch,
      DiscoverGroupJustCreatedSearch justCreatedSearch, DiscoverGroupHotTodaySearch hotTodaySearch,
      DiscoverGroupCustomSearch customSearch,
      DiscoverGroupNearYouSearch nearYouSearch, DiscoverGroupTrendingSearch trendingSearch,
      DiscoverUserDeleteSearch userDeleteSearch,
      DiscoverGroupAccountSearch accountSearch, GroupUseCase.UpdateMember updateMember,
      GroupUseCase.CreateMember createMember, DiscoverGroupWhitelabelUseCase dgwuc, AccountSource accountSource,
      AppInfoSource appInfoSource, SavedStateHandle savedStateHandle) {
    return new DiscoverGroupsViewModel(router, recentUserDataSourceFactory, groupDataSourceFactory, featuredSearch, recommendedSearch, justCreatedSearch, hotTodaySearch, customSearch, nearYouSearch, trendingSearch, userDeleteSearch, accountSearch, updateMember, createMember, dgwuc, accountSource, appInfoSource, savedStateHandle);
  }
}
