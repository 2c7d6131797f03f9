/*
 * Builds SearchGroupRecentListViewModel instances for Dagger from six Providers captured at
 * construction. Each get() call pulls one value from every provider and hands them, in constructor
 * order, to newInstance, which calls the view model constructor. create() is the static entry
 * point for wiring the factory. newInstance() builds a view model from values the caller already
 * holds. The only state is the final provider references, so one factory can serve any number of
 * get() calls.
 */
package app.dranevik.discover.ui.fragments.groups.recent;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchRecentUserDataSource;
import app.dranevik.feature.discover.usecase.users.DiscoverUserDeleteSearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserUpdateSearch;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchGroupRecentListViewModel_Factory implements Factory<SearchGroupRecentListViewModel> {
  // Providers are held instead of values so that each dependency is looked up only when get()
  // runs, and again on every call. Whether a call returns a new object or a shared one depends on
  // how that binding is scoped.
  private final Provider<SearchGroupRecentListContract.Router> routerProvider;

  private final Provider<DiscoverUserUpdateSearch> discoverUserUpdateSearchUseCaseProvider;

  private final Provider<DiscoverUserDeleteSearch> discoverUserDeleteSearchUseCaseProvider;

  private final Provider<DiscoverSearchRecentUserDataSource.Factory> recentUserSearchPagingSourceProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Stores the providers unchanged and does not check them for null, so a null provider only fails
  // later, when get() calls it.
  public SearchGroupRecentListViewModel_Factory(
      Provider<SearchGroupRecentListContract.Router> routerProvider,
      Provider<DiscoverUserUpdateSearch> discoverUserUpdateSearchUseCaseProvider,
      Provider<DiscoverUserDeleteSearch> discoverUserDeleteSearchUseCaseProvider,
      Provider<DiscoverSearchRecentUserDataSource.Factory> recentUserSearchPagingSourceProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.discoverUserUpdateSearchUseCaseProvider = discoverUserUpdateSearchUseCaseProvider;
    this.discoverUserDeleteSearchUseCaseProvider = discoverUserDeleteSearchUseCaseProvider;
    this.recentUserSearchPagingSourceProvider = recentUserSearchPagingSourceProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchGroupRecentListViewModel get() {
    // Reads each provider exactly once per call, so every view model gets its own lookup of all
    // six dependencies. The argument order follows newInstance's parameter list. All six types
    // differ, so a wrong order fails to compile instead of silently swapping values.
    return newInstance(routerProvider.get(), discoverUserUpdateSearchUseCaseProvider.get(), discoverUserDeleteSearchUseCaseProvider.get(), recentUserSearchPagingSourceProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static SearchGroupRecentListViewModel_Factory create(
      Provider<SearchGroupRecentListContract.Router> routerProvider,
      Provider<DiscoverUserUpdateSearch> discoverUserUpdateSearchUseCaseProvider,
      Provider<DiscoverUserDeleteSearch> discoverUserDeleteSearchUseCaseProvider,
      Provider<DiscoverSearchRecentUserDataSource.Factory> recentUserSearchPagingSourceProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchGroupRecentListViewModel_Factory(routerProvider, discoverUserUpdateSearchUseCaseProvider, discoverUserDeleteSearchUseCaseProvider, recentUserSearchPagingSourceProvider, accountSourceProvider, savedStateHandleProvider);
  }

  // Calls the constructor directly with the given arguments and adds no checks, so it builds a
  // view model that does not pass through any provider.
  public static SearchGroupRecentListViewModel newInstance(
      SearchGroupRecentListContract.Router router,
      DiscoverUserUpdateSearch discoverUserUpdateSearchUseCase,
      DiscoverUserDeleteSearch discoverUserDeleteSearchUseCase,
      DiscoverSearchRecentUserDataSource.Factory recentUserSearchPagingSourceFactory,
      AccountSource accountSource, SavedStateHandle savedStateHandle) {
    return new SearchGroupRecentListViewModel(router, discoverUserUpdateSearchUseCase, discoverUserDeleteSearchUseCase, recentUserSearchPagingSourceFactory, accountSource, savedStateHandle);
  }
}
