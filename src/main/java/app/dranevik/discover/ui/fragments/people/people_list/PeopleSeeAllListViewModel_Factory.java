/*
 * Builds PeopleSeeAllListViewModel instances for Dagger by keeping one Provider per constructor
 * argument and resolving them only when get is called. The constructor and create only store the
 * eight providers and never call them. get then pulls one value from each provider, in the view
 * model's parameter order, and hands them to newInstance, which calls the view model constructor.
 * Besides the router, search, follow, account and saved state dependencies, this view model also
 * receives a CoroutineDispatchers object.
 */
package app.dranevik.discover.ui.fragments.people.people_list;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.discover.usecase.paging.DiscoverAllTypesUserDataSource;
import app.dranevik.feature.discover.usecase.users.DiscoverUserAccountSearch;
import app.dranevik.feature.profile.usecase.FollowUseCase;
import app.dranevik.feature.profile.usecase.UnfollowUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleSeeAllListViewModel_Factory implements Factory<PeopleSeeAllListViewModel> {
  private final Provider<PeopleSeeAllListContract.Router> routerProvider;

  /**
   * Holds a provider of the nested Factory type of the all-types user data source, so the view
   * model receives a builder rather than a data source instance.
   */
  private final Provider<DiscoverAllTypesUserDataSource.Factory> allUserTypesDataSourceProvider;

  private final Provider<DiscoverUserAccountSearch> discoverUserAccountSearchUseCaseProvider;

  private final Provider<FollowUseCase> followUseCaseProvider;

  private final Provider<UnfollowUsecase> unfollowUseCaseProvider;

  /**
   * Supplies the dispatchers object, the one argument the hashtag list factory does not pass,
   * placed sixth in every argument list here.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PeopleSeeAllListViewModel_Factory(
      Provider<PeopleSeeAllListContract.Router> routerProvider,
      Provider<DiscoverAllTypesUserDataSource.Factory> allUserTypesDataSourceProvider,
      Provider<DiscoverUserAccountSearch> discoverUserAccountSearchUseCaseProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<UnfollowUsecase> unfollowUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.allUserTypesDataSourceProvider = allUserTypesDataSourceProvider;
    this.discoverUserAccountSearchUseCaseProvider = discoverUserAccountSearchUseCaseProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.unfollowUseCaseProvider = unfollowUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PeopleSeeAllListViewModel get() {
    // Each of the eight providers is asked exactly once per call, so two get calls share an
    // argument object only if that binding's provider itself returns the same instance.
    return newInstance(routerProvider.get(), allUserTypesDataSourceProvider.get(), discoverUserAccountSearchUseCaseProvider.get(), followUseCaseProvider.get(), unfollowUseCaseProvider.get(), dispatchersProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static alternative to the public constructor that wraps the same eight providers in the same
   * order without resolving any of them.
   */
  public static PeopleSeeAllListViewModel_Factory create(
      Provider<PeopleSeeAllListContract.Router> routerProvider,
      Provider<DiscoverAllTypesUserDataSource.Factory> allUserTypesDataSourceProvider,
      Provider<DiscoverUserAccountSearch> discoverUserAccountSearchUseCaseProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<UnfollowUsecase> unfollowUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PeopleSeeAllListViewModel_Factory(routerProvider, allUserTypesDataSourceProvider, discoverUserAccountSearchUseCaseProvider, followUseCaseProvider, unfollowUseCaseProvider, dispatchersProvider, accountSourceProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from concrete dependencies, bypassing providers. The
   * parameter order must match get and the view model constructor; because every parameter has a
   * distinct type, a mismatch fails to compile rather than silently swapping values.
   */
  public static PeopleSeeAllListViewModel newInstance(PeopleSeeAllListContract.Router router,
      DiscoverAllTypesUserDataSource.Factory allUserTypesDataSource,
      DiscoverUserAccountSearch discoverUserAccountSearchUseCase, FollowUseCase followUseCase,
      UnfollowUsecase unfollowUseCase, CoroutineDispatchers dispatchers, AccountSource accountSource,
      SavedStateHandle savedStateHandle) {
    return new PeopleSeeAllListViewModel(router, allUserTypesDataSource, discoverUserAccountSearchUseCase, followUseCase, unfollowUseCase, dispatchers, accountSource, savedStateHandle);
  }
}
