/*
 * Builds PeopleHashTagListViewModel instances for Dagger by keeping one Provider per constructor
 * argument and resolving them only when get is called. The constructor and create only store the
 * seven providers and never call them. get then pulls one value from each provider, in the view
 * model's parameter order, and passes them to newInstance, which calls the view model constructor.
 * Deferring resolution to get means each view model receives whatever its bindings supply at that
 * moment, not values captured when the factory was built.
 */
package app.dranevik.discover.ui.fragments.people.hashtag;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.discover.usecase.paging.DiscoverHashTagSearchUserDataSource;
import app.dranevik.feature.discover.usecase.users.DiscoverUserAccountSearch;
import app.dranevik.feature.profile.usecase.FollowUseCase;
import app.dranevik.feature.profile.usecase.UnfollowUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleHashTagListViewModel_Factory implements Factory<PeopleHashTagListViewModel> {
  private final Provider<PeopleHashTagListContract.Router> routerProvider;

  /**
   * Holds a provider of the data source's nested Factory type rather than of a data source, so the
   * view model receives a builder instead of a ready-made instance.
   */
  private final Provider<DiscoverHashTagSearchUserDataSource.Factory> hashtagSearchUserDataSourceProvider;

  private final Provider<DiscoverUserAccountSearch> discoverUserAccountSearchUseCaseProvider;

  private final Provider<FollowUseCase> followUseCaseProvider;

  private final Provider<UnfollowUsecase> unfollowUseCaseProvider;

  private final Provider<AccountSource> accountSourceProvider;

  /**
   * Resolved last, matching the final parameter of both newInstance and the view model
   * constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PeopleHashTagListViewModel_Factory(
      Provider<PeopleHashTagListContract.Router> routerProvider,
      Provider<DiscoverHashTagSearchUserDataSource.Factory> hashtagSearchUserDataSourceProvider,
      Provider<DiscoverUserAccountSearch> discoverUserAccountSearchUseCaseProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<UnfollowUsecase> unfollowUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.hashtagSearchUserDataSourceProvider = hashtagSearchUserDataSourceProvider;
    this.discoverUserAccountSearchUseCaseProvider = discoverUserAccountSearchUseCaseProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.unfollowUseCaseProvider = unfollowUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PeopleHashTagListViewModel get() {
    // Each provider is asked exactly once per call, so two get calls share an argument object only
    // if that binding's provider itself returns the same instance.
    return newInstance(routerProvider.get(), hashtagSearchUserDataSourceProvider.get(), discoverUserAccountSearchUseCaseProvider.get(), followUseCaseProvider.get(), unfollowUseCaseProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static alternative to the public constructor that wraps the same seven providers in the same
   * order without resolving any of them.
   */
  public static PeopleHashTagListViewModel_Factory create(
      Provider<PeopleHashTagListContract.Router> routerProvider,
      Provider<DiscoverHashTagSearchUserDataSource.Factory> hashtagSearchUserDataSourceProvider,
      Provider<DiscoverUserAccountSearch> discoverUserAccountSearchUseCaseProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<UnfollowUsecase> unfollowUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PeopleHashTagListViewModel_Factory(routerProvider, hashtagSearchUserDataSourceProvider, discoverUserAccountSearchUseCaseProvider, followUseCaseProvider, unfollowUseCaseProvider, accountSourceProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from concrete dependencies, bypassing providers. The
   * argument order here, in get and in the view model constructor must stay aligned; each
   * parameter has a distinct type, so a mismatch fails to compile rather than silently swapping
   * values.
   */
  public static PeopleHashTagListViewModel newInstance(PeopleHashTagListContract.Router router,
      DiscoverHashTagSearchUserDataSource.Factory hashtagSearchUserDataSource,
      DiscoverUserAccountSearch discoverUserAccountSearchUseCase, FollowUseCase followUseCase,
      UnfollowUsecase unfollowUseCase, AccountSource accountSource,
      SavedStateHandle savedStateHandle) {
    return new PeopleHashTagListViewModel(router, hashtagSearchUserDataSource, discoverUserAccountSearchUseCase, followUseCase, unfollowUseCase, accountSource, savedStateHandle);
  }
}
