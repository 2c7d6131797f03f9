/*
 * Builds FollowingsViewModel instances for dependency injection from eight providers kept in
 * fields. The constructor, or the static create method, only stores the providers. Each get call
 * resolves them and passes the results to newInstance, which calls the ViewModel constructor in a
 * fixed argument order. The follow and unfollow use cases are handed over as Lazy wrappers, so
 * they are obtained only when the ViewModel first reads them; every other dependency is resolved
 * at once. Nothing is cached, so every get call produces a new ViewModel.
 */
package app.dranevik.profile.ui.fragments.followings;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.ActionDispatcher;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.profile.usecase.FollowUseCase;
import app.dranevik.feature.profile.usecase.UnfollowUsecase;
import app.dranevik.feature.profile.usecase.paging.FollowingsPagingSource;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingsViewModel_Factory implements Factory<FollowingsViewModel> {
  /**
   * Providers are held unresolved, and none is called before get runs, so building this factory
   * creates no dependency.
   */
  private final Provider<FollowingsContract.Router> routerProvider;

  private final Provider<UnfollowUsecase> unfollowUsecaseProvider;

  private final Provider<FollowUseCase> followUseCaseProvider;

  private final Provider<FollowingsPagingSource.Factory> followingsFactoryProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Values are handed on by position, so the parameter order here must stay the same in create,
   * newInstance and the FollowingsViewModel constructor.
   */
  public FollowingsViewModel_Factory(Provider<FollowingsContract.Router> routerProvider,
      Provider<UnfollowUsecase> unfollowUsecaseProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<FollowingsPagingSource.Factory> followingsFactoryProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.unfollowUsecaseProvider = unfollowUsecaseProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.followingsFactoryProvider = followingsFactoryProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FollowingsViewModel get() {
    // DoubleCheck.lazy wraps each use-case provider in a Lazy that calls the provider at most
    // once, on its first get, and returns that same object afterwards. Two calls to this method
    // still yield two separate ViewModels, each with its own wrappers.
    return newInstance(routerProvider.get(), DoubleCheck.lazy(unfollowUsecaseProvider), DoubleCheck.lazy(followUseCaseProvider), followingsFactoryProvider.get(), actionDispatcherProvider.get(), dispatchersProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks and no caching.
   */
  public static FollowingsViewModel_Factory create(
      Provider<FollowingsContract.Router> routerProvider,
      Provider<UnfollowUsecase> unfollowUsecaseProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<FollowingsPagingSource.Factory> followingsFactoryProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FollowingsViewModel_Factory(routerProvider, unfollowUsecaseProvider, followUseCaseProvider, followingsFactoryProvider, actionDispatcherProvider, dispatchersProvider, accountSourceProvider, savedStateHandleProvider);
  }

  /**
   * Builds the ViewModel from values that are already resolved and skips the providers, so the
   * caller must build the Lazy wrappers itself.
   */
  public static FollowingsViewModel newInstance(FollowingsContract.Router router,
      Lazy<UnfollowUsecase> unfollowUsecase, Lazy<FollowUseCase> followUseCase,
      FollowingsPagingSource.Factory followingsFactory, ActionDispatcher actionDispatcher,
      CoroutineDispatchers dispatchers, AccountSource accountSource, SavedStateHandle savedStateHandle) {
    return new FollowingsViewModel(router, unfollowUsecase, followUseCase, followingsFactory, actionDispatcher, dispatchers, accountSource, savedStateHandle);
  }
}
