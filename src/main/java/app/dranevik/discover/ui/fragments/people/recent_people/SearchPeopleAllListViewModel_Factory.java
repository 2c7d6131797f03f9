/*
 * Builds SearchPeopleAllListViewModel instances from six providers: the router, the update-search
 * and delete-search use cases, the recent-user data source factory, the account source and the
 * SavedStateHandle. create only stores the providers. get resolves each provider and hands the
 * values to newInstance, which calls the view model constructor directly. The provider order in
 * the constructor, create, get and newInstance has to match the view model constructor's parameter
 * order, since every argument is passed by position.
 */
package app.dranevik.discover.ui.fragments.people.recent_people;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchRecentUserDataSource;
import app.dranevik.feature.discover.usecase.users.DiscoverUserDeleteSearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserUpdateSearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPeopleAllListViewModel_Factory implements Factory<SearchPeopleAllListViewModel> {
  /**
   * Each field holds a provider rather than a value, so no dependency is resolved until get runs.
   */
  private final Provider<SearchPeopleRecentListContract.Router> routerProvider;

  private final Provider<DiscoverUserUpdateSearch> discoverUserUpdateSearchUseCaseProvider;

  private final Provider<DiscoverUserDeleteSearch> discoverUserDeleteSearchUseCaseProvider;

  private final Provider<DiscoverSearchRecentUserDataSource.Factory> searchRecentUserPagingSourceProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchPeopleAllListViewModel_Factory(
      Provider<SearchPeopleRecentListContract.Router> routerProvider,
      Provider<DiscoverUserUpdateSearch> discoverUserUpdateSearchUseCaseProvider,
      Provider<DiscoverUserDeleteSearch> discoverUserDeleteSearchUseCaseProvider,
      Provider<DiscoverSearchRecentUserDataSource.Factory> searchRecentUserPagingSourceProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.discoverUserUpdateSearchUseCaseProvider = discoverUserUpdateSearchUseCaseProvider;
    this.discoverUserDeleteSearchUseCaseProvider = discoverUserDeleteSearchUseCaseProvider;
    this.searchRecentUserPagingSourceProvider = searchRecentUserPagingSourceProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each provider's get is called once per invocation, left to right in constructor order, so
   * every call returns a new view model. Whether the dependencies inside it are new or shared
   * depends on how each provider is scoped.
   */
  @Override
  public SearchPeopleAllListViewModel get() {
    return newInstance(routerProvider.get(), discoverUserUpdateSearchUseCaseProvider.get(), discoverUserDeleteSearchUseCaseProvider.get(), searchRecentUserPagingSourceProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * This is the static entry point used instead of the constructor, and it resolves none of the
   * providers it wraps.
   */
  public static SearchPeopleAllListViewModel_Factory create(
      Provider<SearchPeopleRecentListContract.Router> routerProvider,
      Provider<DiscoverUserUpdateSearch> discoverUserUpdateSearchUseCaseProvider,
      Provider<DiscoverUserDeleteSearch> discoverUserDeleteSearchUseCaseProvider,
      Provider<DiscoverSearchRecentUserDataSource.Factory> searchRecentUserPagingSourceProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchPeopleAllListViewModel_Factory(routerProvider, discoverUserUpdateSearchUseCaseProvider, discoverUserDeleteSearchUseCaseProvider, searchRecentUserPagingSourceProvider, accountSourceProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build the view model without going
   * through any provider.
   */
  public static SearchPeopleAllListViewModel newInstance(
      SearchPeopleRecentListContract.Router router,
      DiscoverUserUpdateSearch discoverUserUpdateSearch,
      DiscoverUserDeleteSearch discoverUserDeleteSearch,
      DiscoverSearchRecentUserDataSource.Factory searchRecentUserDataSourceFactory,
      AccountSource accountSource, SavedStateHandle savedStateHandle) {
    return new SearchPeopleAllListViewModel(router, discoverUserUpdateSearch, discoverUserDeleteSearch, searchRecentUserDataSourceFactory, accountSource, savedStateHandle);
  }
}
