/*
 * Builds PermissionsViewModel instances for Dagger. It stores six providers and, on each get,
 * fetches all six at once and passes them to newInstance, which calls the view model constructor.
 * No dependency here is wrapped in Lazy, so every provider is queried, and any failure in one
 * surfaces, while the view model is being created.
 */
package app.dranevik.auth.ui.permission;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionsViewModel_Factory implements Factory<PermissionsViewModel> {
  // The six providers are kept in the same order as the constructor and newInstance parameters,
  // which get relies on when forwarding them.
  private final Provider<PermissionsContract.Router> routerProvider;

  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PermissionsViewModel_Factory(Provider<PermissionsContract.Router> routerProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AppConfig> appConfigProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PermissionsViewModel get() {
    // The argument order must match newInstance's parameters. Each provider is queried once per
    // call, so every view model receives whatever the providers return at that moment.
    return newInstance(routerProvider.get(), appSetupUseCaseProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), appConfigProvider.get(), savedStateHandleProvider.get());
  }

  public static PermissionsViewModel_Factory create(
      Provider<PermissionsContract.Router> routerProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AppConfig> appConfigProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PermissionsViewModel_Factory(routerProvider, appSetupUseCaseProvider, accountSourceProvider, appInfoSourceProvider, appConfigProvider, savedStateHandleProvider);
  }

  // Takes resolved values rather than providers; asuc is the AppSetupUseCase and is passed
  // straight through to the constructor.
  public static PermissionsViewModel newInstance(PermissionsContract.Router router,
      AppSetupUseCase asuc, AccountSource accountSource, AppInfoSource appInfoSource,
      AppConfig appConfig, SavedStateHandle savedStateHandle) {
    return new PermissionsViewModel(router, asuc, accountSource, appInfoSource, appConfig, savedStateHandle);
  }
}
