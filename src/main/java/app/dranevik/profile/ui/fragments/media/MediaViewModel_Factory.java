/*
 * Builds MediaViewModel instances from eight dependency providers held in final fields. The
 * constructor or the static create method stores the providers, and each call to get resolves them
 * and hands the results to newInstance, which calls the MediaViewModel constructor. Only the
 * follow-check and profile-reading use cases arrive wrapped as Lazy, so they are not built until
 * the view model first asks for them; every other dependency is resolved when the view model is
 * created.
 */
package app.dranevik.profile.ui.fragments.media;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener;
import app.dranevik.feature.activity.wall.usecase.paging.UserAllMediaPagingSource;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.profile.usecase.CheckFollowUseCase;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  /**
   * Providers are kept instead of resolved values so that every get call asks each binding afresh,
   * letting unscoped bindings yield a new object for each view model.
   */
  private final Provider<MediaContract.Router> routerProvider;

  private final Provider<UserAllMediaPagingSource.Factory> allMediaPagingFactoryProvider;

  private final Provider<CheckFollowUseCase> checkFollowUseCaseProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  private final Provider<UserLiveEventListener> userLiveEventListenerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MediaViewModel_Factory(Provider<MediaContract.Router> routerProvider,
      Provider<UserAllMediaPagingSource.Factory> allMediaPagingFactoryProvider,
      Provider<CheckFollowUseCase> checkFollowUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<UserLiveEventListener> userLiveEventListenerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.allMediaPagingFactoryProvider = allMediaPagingFactoryProvider;
    this.checkFollowUseCaseProvider = checkFollowUseCaseProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.userLiveEventListenerProvider = userLiveEventListenerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call returns a new MediaViewModel with its own pair of Lazy wrappers, so a lazily built
   * use case is cached per view model and never shared between view models built by separate
   * calls.
   */
  @Override
  public MediaViewModel get() {
    // Arguments must follow newInstance's parameter order; a DoubleCheck.lazy wrapper calls its
    // provider at most once, on the first get from any thread, and returns that cached value
    // afterwards.
    return newInstance(routerProvider.get(), allMediaPagingFactoryProvider.get(), DoubleCheck.lazy(checkFollowUseCaseProvider), DoubleCheck.lazy(readProfileUseCaseProvider), userLiveEventListenerProvider.get(), dispatchersProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory per call; it resolves
   * nothing, so no dependency is built until get runs.
   */
  public static MediaViewModel_Factory create(Provider<MediaContract.Router> routerProvider,
      Provider<UserAllMediaPagingSource.Factory> allMediaPagingFactoryProvider,
      Provider<CheckFollowUseCase> checkFollowUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<UserLiveEventListener> userLiveEventListenerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MediaViewModel_Factory(routerProvider, allMediaPagingFactoryProvider, checkFollowUseCaseProvider, readProfileUseCaseProvider, userLiveEventListenerProvider, dispatchersProvider, accountSourceProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold resolved values, or their own Lazy wrappers, build the view
   * model without going through providers; nothing here checks for null.
   */
  public static MediaViewModel newInstance(MediaContract.Router router,
      UserAllMediaPagingSource.Factory allMediaPagingFactory,
      Lazy<CheckFollowUseCase> checkFollowUseCase, Lazy<ReadProfileUseCase> readProfileUseCase,
      UserLiveEventListener userLiveEventListener, CoroutineDispatchers dispatchers,
      AccountSource accountSource, SavedStateHandle savedStateHandle) {
    return new MediaViewModel(router, allMediaPagingFactory, checkFollowUseCase, readProfileUseCase, userLiveEventListener, dispatchers, accountSource, savedStateHandle);
  }
}
