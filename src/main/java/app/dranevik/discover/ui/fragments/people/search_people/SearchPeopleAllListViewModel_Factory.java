/*
 * Builds SearchPeopleAllListViewModel instances from seven providers: the router, the search-user
 * data source factory, the follow and unfollow use cases, the account-search use case, the account
 * source and the SavedStateHandle. create only stores the providers. get resolves every provider
 * and passes the values to newInstance, which calls the view model constructor. Arguments travel
 * by position, so the order in the constructor, create, get and newInstance must match the view
 * model's parameter order.
 */
package app.dranevik.discover.ui.fragments.people.search_people;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchUserDataSource;
import app.dranevik.feature.discover.usecase.users.DiscoverUserAccountSearch;
import app.dranevik.feature.profile.usecase.FollowUseCase;
import app.dranevik.feature.profile.usecase.UnfollowUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPeopleAllListViewModel_Factory implements Factory<SearchPeopleAllListViewModel> {
  /**
   * The fields keep providers, not resolved objects, so resolution is deferred to each get call.
   */
  private final Provider<SearchPeopleAllListContract.Router> routerProvider;

  private final Provider<DiscoverSearchUserDataSource.Factory> searchUserDataSourceProvider;

  private final Provider<FollowUseCase> followUseCaseProvider;

  private final Provider<UnfollowUsecase> unfollowUseCaseProvider;

  private final Provider<DiscoverUserAccountSearch> accountSearchUseCaseProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchPeopleAllListViewModel_Factory(
      Provider<SearchPeopleAllListContract.Router> routerProvider,
      Provider<DiscoverSearchUserDataSource.Factory> searchUserDataSourceProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<UnfollowUsecase> unfollowUseCaseProvider,
      Provider<DiscoverUserAccountSearch> accountSearchUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.searchUserDataSourceProvider = searchUserDataSourceProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.unfollowUseCaseProvider = unfollowUseCaseProvider;
    this.accountSearchUseCaseProvider = accountSearchUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Every provider's get is called once per call, in constructor order, so each invocation yields
   * a fresh view model. Whether the use cases and sources inside it are new depends on each
   * provider's scoping.
   */
  @Override
  public SearchPeopleAllListViewModel get() {
    return newInstance(routerProvider.get(), searchUserDataSourceProvider.get(), followUseCaseProvider.get(), unfollowUseCaseProvider.get(), accountSearchUseCaseProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * This static factory method is used in place of the constructor and only wraps the providers
   * without resolving them.
   */
  public static SearchPeopleAllListViewModel_Factory create(
      Provider<SearchPeopleAllListContract.Router> routerProvider,
      Provider<DiscoverSearchUserDataSource.Factory> searchUserDataSourceProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<UnfollowUsecase> unfollowUseCaseProvider,
      Provider<DiscoverUserAccountSearch> accountSearchUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchPeopleAllListViewModel_Factory(routerProvider, searchUserDataSourceProvider, followUseCaseProvider, unfollowUseCaseProvider, accountSearchUseCaseProvider, accountSourceProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already has all seven dependencies build the view model directly, bypassing
   * the providers.
   */
  public static SearchPeopleAllListViewModel newInstance(
      SearchPeopleAllListContract.Router router,
      DiscoverSearchUserDataSource.Factory searchUserDataSourceFactory, FollowUseCase followUseCase,
      UnfollowUsecase unfollowUseCase, DiscoverUserAccountSearch accountSearchUseCase,
      AccountSource accountSource, SavedStateHandle savedStateHandle) {
    return new SearchPeopleAllListViewModel(router, searchUserDataSourceFactory, followUseCase, unfollowUseCase, accountSearchUseCase, accountSource, savedStateHandle);
  }
}
