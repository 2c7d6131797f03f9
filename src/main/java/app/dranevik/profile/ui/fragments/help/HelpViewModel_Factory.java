/*
 * Builds HelpViewModel instances for dependency injection from seven stored providers. Each get
 * call resolves the router, the profile-settings use case, the app-setup use case, the
 * dispatchers, the config and the saved state right away. It wraps only the share use case in a
 * Lazy, then passes everything by position to newInstance, which calls the ViewModel constructor.
 * Nothing is cached, so each get call yields a new ViewModel.
 */
package app.dranevik.profile.ui.fragments.help;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase;
import app.dranevik.whitelabel.onboarding.usecase.GetProfileSettingsUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<HelpContract.Router> routerProvider;

  private final Provider<GetProfileSettingsUseCase> getProfileSettingsUseCaseProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The providers are only stored. The argument order must match create, newInstance and the
   * HelpViewModel constructor, because every value is passed by position.
   */
  public HelpViewModel_Factory(Provider<HelpContract.Router> routerProvider,
      Provider<GetProfileSettingsUseCase> getProfileSettingsUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppConfig> appConfigProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.getProfileSettingsUseCaseProvider = getProfileSettingsUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.appConfigProvider = appConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HelpViewModel get() {
    // Only ShareUseCase is deferred. DoubleCheck.lazy calls its provider on the first Lazy.get and
    // reuses that result, so a ViewModel that never reads it never obtains one. The other six
    // providers are called on every get.
    return newInstance(routerProvider.get(), getProfileSettingsUseCaseProvider.get(), DoubleCheck.lazy(shareUseCaseProvider), appSetupUseCaseProvider.get(), dispatchersProvider.get(), appConfigProvider.get(), savedStateHandleProvider.get());
  }

  public static HelpViewModel_Factory create(Provider<HelpContract.Router> routerProvider,
      Provider<GetProfileSettingsUseCase> getProfileSettingsUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppConfig> appConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HelpViewModel_Factory(routerProvider, getProfileSettingsUseCaseProvider, shareUseCaseProvider, appSetupUseCaseProvider, dispatchersProvider, appConfigProvider, savedStateHandleProvider);
  }

  /**
   * Takes values that are already resolved, so it builds a ViewModel without touching any
   * provider; the caller supplies the Lazy for ShareUseCase.
   */
  public static HelpViewModel newInstance(HelpContract.Router router,
      GetProfileSettingsUseCase getProfileSettingsUseCase, Lazy<ShareUseCase> shareUseCase,
      AppSetupUseCase appSetupUseCase, CoroutineDispatchers dispatchers, AppConfig appConfig,
      SavedStateHandle savedStateHandle) {
    return new HelpViewModel(router, getProfileSettingsUseCase, shareUseCase, appSetupUseCase, dispatchers, appConfig, savedStateHandle);
  }
}
