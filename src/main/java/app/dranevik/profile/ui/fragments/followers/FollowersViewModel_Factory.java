/*
 * Builds FollowersViewModel for Dagger from ten providers. The constructor and create only store
 * them. Each get resolves the router, paging source factory, action dispatcher, coroutine
 * dispatchers, account source and saved state handle at once. It passes the four follow-related
 * use cases as Lazy wrappers instead, so those are resolved only when the view model first asks
 * for them. newInstance then calls the constructor with all ten values in order.
 */
package app.dranevik.profile.ui.fragments.followers;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.ActionDispatcher;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.profile.usecase.FollowUseCase;
import app.dranevik.feature.profile.usecase.RemoveFollowerUseCase;
import app.dranevik.feature.profile.usecase.TotalPendingFollowersUseCase;
import app.dranevik.feature.profile.usecase.UnfollowUsecase;
import app.dranevik.feature.profile.usecase.paging.FollowersPagingSource;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowersViewModel_Factory implements Factory<FollowersViewModel> {
  private final Provider<FollowersContract.Router> routerProvider;

  /**
   * This provider and the next three are never invoked by the factory itself. get wraps each in
   * DoubleCheck.lazy, so the view model decides when, or whether, each use case is resolved.
   */
  private final Provider<RemoveFollowerUseCase> removeFollowerUseCaseProvider;

  private final Provider<TotalPendingFollowersUseCase> totalPendingFollowersUseCaseProvider;

  private final Provider<UnfollowUsecase> unfollowUsecaseProvider;

  private final Provider<FollowUseCase> followUseCaseProvider;

  private final Provider<FollowersPagingSource.Factory> followersFactoryProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Keeps references only, so building the factory creates no dependency.
   */
  public FollowersViewModel_Factory(Provider<FollowersContract.Router> routerProvider,
      Provider<RemoveFollowerUseCase> removeFollowerUseCaseProvider,
      Provider<TotalPendingFollowersUseCase> totalPendingFollowersUseCaseProvider,
      Provider<UnfollowUsecase> unfollowUsecaseProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<FollowersPagingSource.Factory> followersFactoryProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.removeFollowerUseCaseProvider = removeFollowerUseCaseProvider;
    this.totalPendingFollowersUseCaseProvider = totalPendingFollowersUseCaseProvider;
    this.unfollowUsecaseProvider = unfollowUsecaseProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.followersFactoryProvider = followersFactoryProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FollowersViewModel get() {
    // DoubleCheck.lazy makes a new Lazy on every get call, which resolves its provider at most
    // once and then caches the result. For example, if one view model calls
    // unfollowUsecaseLazy.get twice, unfollowUsecaseProvider is asked only once. A second view
    // model from another get call has its own wrappers, so caching is per view model, not shared.
    // The six eager providers are resolved on every call.
    return newInstance(routerProvider.get(), DoubleCheck.lazy(removeFollowerUseCaseProvider), DoubleCheck.lazy(totalPendingFollowersUseCaseProvider), DoubleCheck.lazy(unfollowUsecaseProvider), DoubleCheck.lazy(followUseCaseProvider), followersFactoryProvider.get(), actionDispatcherProvider.get(), dispatchersProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static alternative to the constructor; each call returns a new factory around the same ten
   * providers.
   */
  public static FollowersViewModel_Factory create(
      Provider<FollowersContract.Router> routerProvider,
      Provider<RemoveFollowerUseCase> removeFollowerUseCaseProvider,
      Provider<TotalPendingFollowersUseCase> totalPendingFollowersUseCaseProvider,
      Provider<UnfollowUsecase> unfollowUsecaseProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<FollowersPagingSource.Factory> followersFactoryProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FollowersViewModel_Factory(routerProvider, removeFollowerUseCaseProvider, totalPendingFollowersUseCaseProvider, unfollowUsecaseProvider, followUseCaseProvider, followersFactoryProvider, actionDispatcherProvider, dispatchersProvider, accountSourceProvider, savedStateHandleProvider);
  }

  /**
   * The parameter order must match the FollowersViewModel constructor. The four Lazy use cases sit
   * between router and followersFactory, which is the same order get passes them.
   */
  public static FollowersViewModel newInstance(FollowersContract.Router router,
      Lazy<RemoveFollowerUseCase> removeFollowerUseCaseLazy,
      Lazy<TotalPendingFollowersUseCase> totalPendingFollowersUseCaseLazy,
      Lazy<UnfollowUsecase> unfollowUsecaseLazy, Lazy<FollowUseCase> followUseCaseLazy,
      FollowersPagingSource.Factory followersFactory, ActionDispatcher actionDispatcher,
      CoroutineDispatchers dispatchers, AccountSource accountSource,
      SavedStateHandle savedStateHandle) {
    return new FollowersViewModel(router, removeFollowerUseCaseLazy, totalPendingFollowersUseCaseLazy, unfollowUsecaseLazy, followUseCaseLazy, followersFactory, actionDispatcher, dispatchers, accountSource, savedStateHandle);
  }
}
