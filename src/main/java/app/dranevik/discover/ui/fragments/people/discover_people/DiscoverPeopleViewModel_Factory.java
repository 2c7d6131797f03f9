/*
 * Builds DiscoverPeopleViewModel instances for Dagger from seventeen dependencies: a router, two
 * paging data source factories, eight user search use cases, a people settings use case, follow
 * and unfollow use cases, the account source, coroutine dispatchers and a SavedStateHandle. The
 * constructor and create only store one Provider per dependency. get() resolves them all in one
 * fixed order and passes them to newInstance, which calls the view model constructor. The
 * seventeen items appear in the same order everywhere, so adding or removing a dependency means
 * editing the fields, constructor, create, get and newInstance together.
 */
package app.dranevik.discover.ui.fragments.people.discover_people;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchRecentUserDataSource;
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchUserDataSource;
import app.dranevik.feature.discover.usecase.users.DiscoverUserCustomSearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserFeaturedSearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserHotTodaySearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserJustJoinedSearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserNearYouSearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserRecentlyActiveSearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserTrendingSearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserVerifiedSearch;
import app.dranevik.feature.profile.usecase.FollowUseCase;
import app.dranevik.feature.profile.usecase.UnfollowUsecase;
import app.dranevik.whitelabel.onboarding.usecase.DiscoverPeopleWhitelabelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverPeopleViewModel_Factory implements Factory<DiscoverPeopleViewModel> {
  /**
   * Resolved first in get() and passed as the first constructor argument.
   */
  private final Provider<DiscoverPeopleContract.Router> routerProvider;

  /**
   * Supplies DiscoverSearchUserDataSource.Factory, which newInstance receives as
   * recentUserDataSourceFactory in second position. Go by the type, not the field name, when
   * matching it against the next field.
   */
  private final Provider<DiscoverSearchUserDataSource.Factory> recentUserDataSourceProvider;

  /**
   * Supplies DiscoverSearchRecentUserDataSource.Factory, which becomes the third argument,
   * searchRecentUserDataSourceFactory.
   */
  private final Provider<DiscoverSearchRecentUserDataSource.Factory> searchRecentUserDataSourceProvider;

  /**
   * The eight search providers from here on (featured, verified, just joined, hot today, custom,
   * near you, trending, recently active) fill argument positions four to eleven in this order.
   * Each has its own type, so a mistaken swap between two of them fails to compile rather than
   * passing the wrong object.
   */
  private final Provider<DiscoverUserFeaturedSearch> userFeaturedSearchUseCaseProvider;

  private final Provider<DiscoverUserVerifiedSearch> userVerifiedSearchUseCaseProvider;

  private final Provider<DiscoverUserJustJoinedSearch> userJustJoinedSearchUseCaseProvider;

  private final Provider<DiscoverUserHotTodaySearch> userHotTodaySearchUseCaseProvider;

  private final Provider<DiscoverUserCustomSearch> userCustomSearchUseCaseProvider;

  private final Provider<DiscoverUserNearYouSearch> userNearYouSearchUseCaseProvider;

  private final Provider<DiscoverUserTrendingSearch> userTrendingSearchUseCaseProvider;

  private final Provider<DiscoverUserRecentlyActiveSearch> userRecentlyActiveSearchUseCaseProvider;

  /**
   * Supplies the DiscoverPeopleWhitelabelUseCase that newInstance receives as dpwuc, the twelfth
   * argument.
   */
  private final Provider<DiscoverPeopleWhitelabelUseCase> discoverPeopleSettingsProvider;

  /**
   * The follow and unfollow providers fill positions thirteen and fourteen, named fuc and
   * unfollowUseCase in newInstance.
   */
  private final Provider<FollowUseCase> followUseCaseProvider;

  private final Provider<UnfollowUsecase> unfollowUseCaseProvider;

  /**
   * Account source, dispatchers and SavedStateHandle close the list as arguments fifteen to
   * seventeen.
   */
  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the seventeen providers and calls none of them, so constructing the factory
   * creates no dependency and cannot fail because of one.
   */
  public DiscoverPeopleViewModel_Factory(Provider<DiscoverPeopleContract.Router> routerProvider,
      Provider<DiscoverSearchUserDataSource.Factory> recentUserDataSourceProvider,
      Provider<DiscoverSearchRecentUserDataSource.Factory> searchRecentUserDataSourceProvider,
      Provider<DiscoverUserFeaturedSearch> userFeaturedSearchUseCaseProvider,
      Provider<DiscoverUserVerifiedSearch> userVerifiedSearchUseCaseProvider,
      Provider<DiscoverUserJustJoinedSearch> userJustJoinedSearchUseCaseProvider,
      Provider<DiscoverUserHotTodaySearch> userHotTodaySearchUseCaseProvider,
      Provider<DiscoverUserCustomSearch> userCustomSearchUseCaseProvider,
      Provider<DiscoverUserNearYouSearch> userNearYouSearchUseCaseProvider,
      Provider<DiscoverUserTrendingSearch> userTrendingSearchUseCaseProvider,
      Provider<DiscoverUserRecentlyActiveSearch> userRecentlyActiveSearchUseCaseProvider,
      Provider<DiscoverPeopleWhitelabelUseCase> discoverPeopleSettingsProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<UnfollowUsecase> unfollowUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.recentUserDataSourceProvider = recentUserDataSourceProvider;
    this.searchRecentUserDataSourceProvider = searchRecentUserDataSourceProvider;
    this.userFeaturedSearchUseCaseProvider = userFeaturedSearchUseCaseProvider;
    this.userVerifiedSearchUseCaseProvider = userVerifiedSearchUseCaseProvider;
    this.userJustJoinedSearchUseCaseProvider = userJustJoinedSearchUseCaseProvider;
    this.userHotTodaySearchUseCaseProvider = userHotTodaySearchUseCaseProvider;
    this.userCustomSearchUseCaseProvider = userCustomSearchUseCaseProvider;
    this.userNearYouSearchUseCaseProvider = userNearYouSearchUseCaseProvider;
    this.userTrendingSearchUseCaseProvider = userTrendingSearchUseCaseProvider;
    this.userRecentlyActiveSearchUseCaseProvider = userRecentlyActiveSearchUseCaseProvider;
    this.discoverPeopleSettingsProvider = discoverPeopleSettingsProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.unfollowUseCaseProvider = unfollowUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DiscoverPeopleViewModel get() {
    // Resolves all seventeen providers in declaration order and builds a new
    // DiscoverPeopleViewModel on every call. Because Java evaluates arguments left to right, a
    // provider that throws stops the remaining providers and the constructor from running.
    return newInstance(routerProvider.get(), recentUserDataSourceProvider.get(), searchRecentUserDataSourceProvider.get(), userFeaturedSearchUseCaseProvider.get(), userVerifiedSearchUseCaseProvider.get(), userJustJoinedSearchUseCaseProvider.get(), userHotTodaySearchUseCaseProvider.get(), userCustomSearchUseCaseProvider.get(), userNearYouSearchUseCaseProvider.get(), userTrendingSearchUseCaseProvider.get(), userRecentlyActiveSearchUseCaseProvider.get(), discoverPeopleSettingsProvider.get(), followUseCaseProvider.get(), unfollowUseCaseProvider.get(), accountSourceProvider.get(), dispatchersProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Does the same as the constructor with the same parameter order. Unlike the shared key factory
   * below, it returns a separate factory on each call.
   */
  public static DiscoverPeopleViewModel_Factory create(
      Provider<DiscoverPeopleContract.Router> routerProvider,
      Provider<DiscoverSearchUserDataSource.Factory> recentUserDataSourceProvider,
      Provider<DiscoverSearchRecentUserDataSource.Factory> searchRecentUserDataSourceProvider,
      Provider<DiscoverUserFeaturedSearch> userFeaturedSearchUseCaseProvider,
      Provider<DiscoverUserVerifiedSearch> userVerifiedSearchUseCaseProvider,
      Provider<DiscoverUserJustJoinedSearch> userJustJoinedSearchUseCaseProvider,
      Provider<DiscoverUserHotTodaySearch> userHotTodaySearchUseCaseProvider,
      Provider<DiscoverUserCustomSearch> userCustomSearchUseCaseProvider,
      Provider<DiscoverUserNearYouSearch> userNearYouSearchUseCaseProvider,
      Provider<DiscoverUserTrendingSearch> userTrendingSearchUseCaseProvider,
      Provider<DiscoverUserRecentlyActiveSearch> userRecentlyActiveSearchUseCaseProvider,
      Provider<DiscoverPeopleWhitelabelUseCase> discoverPeopleSettingsProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<UnfollowUsecase> unfollowUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DiscoverPeopleViewModel_Factory(routerProvider, recentUserDataSourceProvider, searchRecentUserDataSourceProvider, userFeaturedSearchUseCaseProvider, userVerifiedSearchUseCaseProvider, userJustJoinedSearchUseCaseProvider, userHotTodaySearchUseCaseProvider, userCustomSearchUseCaseProvider, userNearYouSearchUseCaseProvider, userTrendingSearchUseCaseProvider, userRecentlyActiveSearchUseCaseProvider, discoverPeopleSettingsProvider, followUseCaseProvider, unfollowUseCaseProvider, accountSourceProvider, dispatchersProvider, savedStateHandleProvider);
  }

  /**
   * Parameter names here are shorter than the field names. For example, the twelfth, dpwuc,
   * receives the DiscoverPeopleWhitelabelUseCase, and the thirteenth, fuc, receives the
   * FollowUseCase.
   */
  public static DiscoverPeopleViewModel newInstance(DiscoverPeopleContract.Router router,
      DiscoverSearchUserDataSource.Factory recentUserDataSourceFactory,
      DiscoverSearchRecentUserDataSource.Factory searchRecentUserDataSourceFactory,
      DiscoverUserFeaturedSearch featuredSearch, DiscoverUserVerifiedSearch verifiedSearch,
      DiscoverUserJustJoinedSearch justJoinedSearch, DiscoverUserHotTodaySearch hotTodaySearch,
      DiscoverUserCustomSearch customSearch, DiscoverUserNearYouSearch nearYouSearch,
      DiscoverUserTrendingSearch trendingSearch,
      DiscoverUserRecentlyActiveSearch recentlyActiveSearch, DiscoverPeopleWhitelabelUseCase dpwuc,
      FollowUseCase fuc, UnfollowUsecase unfollowUseCase, AccountSource source,
      CoroutineDispatchers dispatchers, SavedStateHandle handle) {
    // Passes the arguments straight through in the same order, so callers that already hold every
    // dependency can build the view model without any Provider.
    return new DiscoverPeopleViewModel(router, recentUserDataSourceFactory, searchRecentUserDataSourceFactory, featuredSearch, verifiedSearch, justJoinedSearch, hotTodaySearch, customSearch, nearYouSearch, trendingSearch, recentlyActiveSearch, dpwuc, fuc, unfollowUseCase, source, dispatchers, handle);
  }
}
