/*
 * Builds DiscoverViewModel instances for Dagger. The constructor stores one Provider per
 * dependency. get() asks each Provider for a value in a fixed order and passes the results to
 * newInstance, which calls the view model constructor directly. create is the static entry point
 * that wraps the seven providers. newInstance can also be called on its own when the dependencies
 * are already at hand.
 */
package app.dranevik.discover.ui.fragments.main;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase;
import app.dranevik.whitelabel.onboarding.usecase.DiscoverWhitelabelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  /**
   * Providers are kept unresolved, so no dependency is created until get() runs.
   */
  private final Provider<DiscoverContract.Router> routerProvider;

  private final Provider<DiscoverWhitelabelUseCase> discoverSettingsProvider;

  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the seven providers and calls none of them, so building the factory creates no
   * dependency.
   */
  public DiscoverViewModel_Factory(Provider<DiscoverContract.Router> routerProvider,
      Provider<DiscoverWhitelabelUseCase> discoverSettingsProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider, Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.discoverSettingsProvider = discoverSettingsProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // Each call resolves all seven providers again and builds a new DiscoverViewModel. The
    // arguments are evaluated left to right, so a provider that throws stops construction before
    // any later provider or the constructor runs.
    return newInstance(routerProvider.get(), discoverSettingsProvider.get(), appSetupUseCaseProvider.get(), dispatchersProvider.get(), accountSourceProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Does the same as the constructor and caches nothing, so each call returns a separate factory.
   */
  public static DiscoverViewModel_Factory create(Provider<DiscoverContract.Router> routerProvider,
      Provider<DiscoverWhitelabelUseCase> discoverSettingsProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider, Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DiscoverViewModel_Factory(routerProvider, discoverSettingsProvider, appSetupUseCaseProvider, dispatchersProvider, accountSourceProvider, applicationProvider, savedStateHandleProvider);
  }

  /**
   * Bypasses the providers. Parameter positions map one to one onto the DiscoverViewModel
   * constructor; for example dwuc, the second, is the DiscoverWhitelabelUseCase, and asuc, the
   * third, is the AppSetupUseCase.
   */
  public static DiscoverViewModel newInstance(DiscoverContract.Router router,
      DiscoverWhitelabelUseCase dwuc, AppSetupUseCase asuc, CoroutineDispatchers dispatchers,
      AccountSource source, Application application, SavedStateHandle handle) {
    return new DiscoverViewModel(router, dwuc, asuc, dispatchers, source, application, handle);
  }
}
