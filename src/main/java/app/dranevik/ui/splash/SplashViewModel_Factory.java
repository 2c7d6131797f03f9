/*
 * Supplies SplashViewModel instances for Dagger from eleven providers, covering routing, deep-link
 * handling, onboarding, account, configuration, dispatchers, the application and saved state. Each
 * get call resolves the providers into arguments and forwards them through newInstance to the
 * constructor, which takes them in the same fixed order. The BranchLinkHandler is the exception:
 * it reaches the view model as a Lazy wrapper rather than a resolved value. Its provider is not
 * consulted until the view model first asks for it.
 */
package app.dranevik.ui.splash;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.navigation.core.branch.BranchLinkHandler;
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository;
import app.dranevik.whitelabel.onboarding.api.PortalOnboardingRepository;
import app.dranevik.whitelabel.onboarding.usecase.BottomNavigationUseCase;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Router> routerProvider;

  /**
   * Held as a raw provider and wrapped only when get runs, so each view model receives its own
   * Lazy.
   */
  private final Provider<BranchLinkHandler> branchLinkHandlerProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<PortalOnboardingRepository> portalOnboardingRepositoryProvider;

  private final Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<Application> appProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them, so nothing in the graph is resolved until get runs.
   */
  public SplashViewModel_Factory(Provider<Router> routerProvider,
      Provider<BranchLinkHandler> branchLinkHandlerProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<PortalOnboardingRepository> portalOnboardingRepositoryProvider,
      Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<Application> appProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.branchLinkHandlerProvider = branchLinkHandlerProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.portalOnboardingRepositoryProvider = portalOnboardingRepositoryProvider;
    this.bottomNavigationUseCaseProvider = bottomNavigationUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.appConfigProvider = appConfigProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.appProvider = appProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SplashViewModel get() {
    // DoubleCheck.lazy wraps the handler provider so that the first Lazy.get resolves it and later
    // calls return that same instance. The other ten providers are called eagerly, in constructor
    // order.
    return newInstance(routerProvider.get(), DoubleCheck.lazy(branchLinkHandlerProvider), onboardingRepositoryProvider.get(), portalOnboardingRepositoryProvider.get(), bottomNavigationUseCaseProvider.get(), accountSourceProvider.get(), dispatchersProvider.get(), appConfigProvider.get(), appInfoSourceProvider.get(), appProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry used to wire the factory into a component; it is equivalent to the constructor.
   */
  public static SplashViewModel_Factory create(Provider<Router> routerProvider,
      Provider<BranchLinkHandler> branchLinkHandlerProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<PortalOnboardingRepository> portalOnboardingRepositoryProvider,
      Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<Application> appProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SplashViewModel_Factory(routerProvider, branchLinkHandlerProvider, onboardingRepositoryProvider, portalOnboardingRepositoryProvider, bottomNavigationUseCaseProvider, accountSourceProvider, dispatchersProvider, appConfigProvider, appInfoSourceProvider, appProvider, savedStateHandleProvider);
  }

  /**
   * Takes already-resolved values, with the handler already wrapped as a Lazy, so callers outside
   * the provider path must supply their own Lazy.
   */
  public static SplashViewModel newInstance(Router router,
      Lazy<BranchLinkHandler> branchLinkHandler, OnboardingRepository onboardingRepository,
      PortalOnboardingRepository portalOnboardingRepository,
      BottomNavigationUseCase bottomNavigationUseCase, AccountSource accountSource,
      CoroutineDispatchers dispatchers, AppConfig appConfig, AppInfoSource appInfoSource,
      Application app, SavedStateHandle savedStateHandle) {
    // Parameter order mirrors the constructor, so any change to the SplashViewModel signature
    // needs matching edits here, in get and in create.
    return new SplashViewModel(router, branchLinkHandler, onboardingRepository, portalOnboardingRepository, bottomNavigationUseCase, accountSource, dispatchers, appConfig, appInfoSource, app, savedStateHandle);
  }
}
