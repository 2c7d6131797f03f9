/*
 * Builds MyUsersViewModel instances from six dependency providers. The constructor and create only
 * store the providers, and nothing is resolved until get runs. Each get call then pulls the
 * router, dispatchers, account source and saved-state handle right away. The analytics use case
 * and live event listener are instead wrapped as Lazy, so they are resolved only if the view model
 * asks for them.
 */
package app.dranevik.profile.ui.fragments.my_users;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.profile.usecase.AccountAnalyticsUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyUsersViewModel_Factory implements Factory<MyUsersViewModel> {
  private final Provider<MyUsersContract.Router> routerProvider;

  private final Provider<AccountAnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<UserLiveEventListener> liveEventListenerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  /**
   * Read once per get call, so each view model receives whatever handle this provider yields at
   * that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MyUsersViewModel_Factory(Provider<MyUsersContract.Router> routerProvider,
      Provider<AccountAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<UserLiveEventListener> liveEventListenerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.liveEventListenerProvider = liveEventListenerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MyUsersViewModel get() {
    // DoubleCheck.lazy makes each Lazy resolve its provider at most once, on first use, and return
    // that same instance afterwards; the other four arguments are resolved here, eagerly.
    return newInstance(routerProvider.get(), DoubleCheck.lazy(analyticsUseCaseProvider), DoubleCheck.lazy(liveEventListenerProvider), dispatchersProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Does the same as the constructor and allocates a new factory on every call; it does not cache
   * one.
   */
  public static MyUsersViewModel_Factory create(Provider<MyUsersContract.Router> routerProvider,
      Provider<AccountAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<UserLiveEventListener> liveEventListenerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MyUsersViewModel_Factory(routerProvider, analyticsUseCaseProvider, liveEventListenerProvider, dispatchersProvider, accountSourceProvider, savedStateHandleProvider);
  }

  /**
   * Construction path that bypasses providers, so callers must pass ready Lazy wrappers
   * themselves; get delegates here.
   */
  public static MyUsersViewModel newInstance(MyUsersContract.Router router,
      Lazy<AccountAnalyticsUseCase> analyticsUseCase,
      Lazy<UserLiveEventListener> liveEventListener, CoroutineDispatchers dispatchers,
      AccountSource accountSource, SavedStateHandle savedStateHandle) {
    return new MyUsersViewModel(router, analyticsUseCase, liveEventListener, dispatchers, accountSource, savedStateHandle);
  }
}
