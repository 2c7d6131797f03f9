/*
 * Builds GuestLoginVm from nine providers. get resolves the router, dispatchers, app-setup use
 * case, app-info source and onboarding repository right away. It wraps the four login use cases
 * (OAuth URL, OAuth login, Facebook and Google) in Lazy handles, so those are obtained only when
 * the view model first asks for them. Each get creates a new view model with new Lazy wrappers, so
 * any deferral and caching belong to one view model and are not shared across instances. create
 * mirrors the public constructor.
 */
package app.dranevik.dialog.ui.guest;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.usecase.FacebookLoginUseCase;
import app.dranevik.feature.auth.usecase.GoogleLoginUseCase;
import app.dranevik.feature.auth.usecase.OAuthLoginUseCase;
import app.dranevik.feature.auth.usecase.OAuthURLUseCase;
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase;
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestLoginVm_Factory implements Factory<GuestLoginVm> {
  private final Provider<GuestLoginContract.Router> routerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * These four login providers are never called during get; they are reached only through the Lazy
   * handles built from them.
   */
  private final Provider<OAuthURLUseCase> oAuthURLUseCaseProvider;

  private final Provider<OAuthLoginUseCase> oAuthLoginUseCaseProvider;

  private final Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider;

  private final Provider<GoogleLoginUseCase> googleLoginUseCaseProvider;

  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public GuestLoginVm_Factory(Provider<GuestLoginContract.Router> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<OAuthURLUseCase> oAuthURLUseCaseProvider,
      Provider<OAuthLoginUseCase> oAuthLoginUseCaseProvider,
      Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider<GoogleLoginUseCase> googleLoginUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.oAuthURLUseCaseProvider = oAuthURLUseCaseProvider;
    this.oAuthLoginUseCaseProvider = oAuthLoginUseCaseProvider;
    this.facebookLoginUseCaseProvider = facebookLoginUseCaseProvider;
    this.googleLoginUseCaseProvider = googleLoginUseCaseProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public GuestLoginVm get() {
    // The five eager providers are queried here, in argument order, before the constructor runs.
    // DoubleCheck.lazy gives a Lazy that calls its provider at most once and then returns the
    // cached value, using double-checked locking. For example, two get() calls on the OAuth URL
    // handle query oAuthURLUseCaseProvider only once.
    return newInstance(routerProvider.get(), dispatchersProvider.get(), DoubleCheck.lazy(oAuthURLUseCaseProvider), DoubleCheck.lazy(oAuthLoginUseCaseProvider), DoubleCheck.lazy(facebookLoginUseCaseProvider), DoubleCheck.lazy(googleLoginUseCaseProvider), appSetupUseCaseProvider.get(), appInfoSourceProvider.get(), onboardingRepositoryProvider.get());
  }

  public static GuestLoginVm_Factory create(Provider<GuestLoginContract.Router> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<OAuthURLUseCase> oAuthURLUseCaseProvider,
      Provider<OAuthLoginUseCase> oAuthLoginUseCaseProvider,
      Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider<GoogleLoginUseCase> googleLoginUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new GuestLoginVm_Factory(routerProvider, dispatchersProvider, oAuthURLUseCaseProvider, oAuthLoginUseCaseProvider, facebookLoginUseCaseProvider, googleLoginUseCaseProvider, appSetupUseCaseProvider, appInfoSourceProvider, onboardingRepositoryProvider);
  }

  /**
   * Takes the login use cases already wrapped as Lazy, so a direct caller decides how they are
   * deferred or supplied.
   */
  public static GuestLoginVm newInstance(GuestLoginContract.Router router, CoroutineDispatchers dispatchers,
      Lazy<OAuthURLUseCase> oAuthURLUseCase, Lazy<OAuthLoginUseCase> oAuthLoginUseCase,
      Lazy<FacebookLoginUseCase> facebookLoginUseCase, Lazy<GoogleLoginUseCase> googleLoginUseCase,
      AppSetupUseCase appSetupUseCase, AppInfoSource appInfoSource,
      OnboardingRepository onboardingRepository) {
    return new GuestLoginVm(router, dispatchers, oAuthURLUseCase, oAuthLoginUseCase, facebookLoginUseCase, googleLoginUseCase, appSetupUseCase, appInfoSource, onboardingRepository);
  }
}
