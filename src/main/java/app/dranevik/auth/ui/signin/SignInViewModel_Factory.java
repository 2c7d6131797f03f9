/*
 * Builds SignInViewModel instances for Dagger from fifteen providers that it holds from
 * construction. Each get call resolves the router, setup, onboarding, integration, config,
 * dispatcher, app-info, user-store and saved-state dependencies at once. The six login and
 * email-verification use cases are instead passed as Lazy wrappers, so each is resolved only when
 * the view model first asks for it. The static create method is how a component obtains the
 * factory. The static newInstance is the only place that calls the view model constructor, so get
 * and any direct caller share one argument order.
 */
package app.dranevik.auth.ui.signin;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.UserStore;
import app.dranevik.feature.auth.usecase.FacebookLoginUseCase;
import app.dranevik.feature.auth.usecase.GoogleLoginUseCase;
import app.dranevik.feature.auth.usecase.GuestLoginUseCase;
import app.dranevik.feature.auth.usecase.OAuthLoginUseCase;
import app.dranevik.feature.auth.usecase.OAuthURLUseCase;
import app.dranevik.feature.auth.usecase.VerifyEmailUseCase;
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase;
import app.dranevik.whitelabel.onboarding.usecase.IntegrationUseCase;
import app.dranevik.whitelabel.onboarding.usecase.ProvideOnboardingUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this object can be handed to anything that expects a
 * Provider<SignInViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  // The fields are set once in the constructor and read on every get call. Nothing here checks
  // them for null, so a null provider only fails when get first dereferences it.
  private final Provider<SignInContract.Router> routerProvider;

  private final Provider<GoogleLoginUseCase> googleLoginUseCaseProvider;

  private final Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider;

  private final Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider;

  private final Provider<GuestLoginUseCase> guestLoginUseCaseProvider;

  private final Provider<OAuthURLUseCase> oAuthURLUseCaseProvider;

  private final Provider<OAuthLoginUseCase> oAuthLoginUseCaseProvider;

  // From this field on, get resolves each provider eagerly on every call, unlike the six fields
  // above, which get wraps in Lazy.
  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<ProvideOnboardingUseCase> onboardingUseCaseProvider;

  private final Provider<IntegrationUseCase> integrationUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The constructor only stores the providers and resolves nothing, so building the factory stays
  // cheap and no dependency is created before get.
  public SignInViewModel_Factory(Provider<SignInContract.Router> routerProvider,
      Provider<GoogleLoginUseCase> googleLoginUseCaseProvider,
      Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider,
      Provider<GuestLoginUseCase> guestLoginUseCaseProvider,
      Provider<OAuthURLUseCase> oAuthURLUseCaseProvider,
      Provider<OAuthLoginUseCase> oAuthLoginUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<ProvideOnboardingUseCase> onboardingUseCaseProvider,
      Provider<IntegrationUseCase> integrationUseCaseProvider,
      Provider<AppConfig> appConfigProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<UserStore> userStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.googleLoginUseCaseProvider = googleLoginUseCaseProvider;
    this.facebookLoginUseCaseProvider = facebookLoginUseCaseProvider;
    this.verifyEmailUseCaseProvider = verifyEmailUseCaseProvider;
    this.guestLoginUseCaseProvider = guestLoginUseCaseProvider;
    this.oAuthURLUseCaseProvider = oAuthURLUseCaseProvider;
    this.oAuthLoginUseCaseProvider = oAuthLoginUseCaseProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.onboardingUseCaseProvider = onboardingUseCaseProvider;
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.userStoreProvider = userStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SignInViewModel get() {
    // Arguments are evaluated left to right, so routerProvider is asked first; if any provider
    // throws, the later ones are never called and no view model is built. Each call constructs a
    // new view model with its own DoubleCheck wrappers, and each wrapper caches its first result.
    // For example, three calls to the Google use case's Lazy.get inside one view model reach
    // googleLoginUseCaseProvider at most once.
    return newInstance(routerProvider.get(), DoubleCheck.lazy(googleLoginUseCaseProvider), DoubleCheck.lazy(facebookLoginUseCaseProvider), DoubleCheck.lazy(verifyEmailUseCaseProvider), DoubleCheck.lazy(guestLoginUseCaseProvider), DoubleCheck.lazy(oAuthURLUseCaseProvider), DoubleCheck.lazy(oAuthLoginUseCaseProvider), appSetupUseCaseProvider.get(), onboardingUseCaseProvider.get(), integrationUseCaseProvider.get(), appConfigProvider.get(), dispatchersProvider.get(), appInfoSourceProvider.get(), userStoreProvider.get(), savedStateHandleProvider.get());
  }

  // The parameter order matches the constructor and the field order, so a component wiring
  // providers by position must keep the same sequence.
  public static SignInViewModel_Factory create(Provider<SignInContract.Router> routerProvider,
      Provider<GoogleLoginUseCase> googleLoginUseCaseProvider,
      Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider,
      Provider<GuestLoginUseCase> guestLoginUseCaseProvider,
      Provider<OAuthURLUseCase> oAuthURLUseCaseProvider,
      Provider<OAuthLoginUseCase> oAuthLoginUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<ProvideOnboardingUseCase> onboardingUseCaseProvider,
      Provider<IntegrationUseCase> integrationUseCaseProvider,
      Provider<AppConfig> appConfigProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<UserStore> userStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SignInViewModel_Factory(routerProvider, googleLoginUseCaseProvider, facebookLoginUseCaseProvider, verifyEmailUseCaseProvider, guestLoginUseCaseProvider, oAuthURLUseCaseProvider, oAuthLoginUseCaseProvider, appSetupUseCaseProvider, onboardingUseCaseProvider, integrationUseCaseProvider, appConfigProvider, dispatchersProvider, appInfoSourceProvider, userStoreProvider, savedStateHandleProvider);
  }

  // Takes already resolved values and Lazy wrappers, so a caller holding instances can skip the
  // providers altogether. It performs no checks and passes everything straight to the
  // SignInViewModel constructor.
  public static SignInViewModel newInstance(SignInContract.Router router,
      Lazy<GoogleLoginUseCase> googleLoginUseCaseLazy,
      Lazy<FacebookLoginUseCase> facebookLoginUseCaseLazy,
      Lazy<VerifyEmailUseCase> verifyEmailUseCaseLazy,
      Lazy<GuestLoginUseCase> guestLoginUseCaseLazy,
      Lazy<OAuthURLUseCase> oAuthURLUseCaseLazy, Lazy<OAuthLoginUseCase> oAuthLoginUseCaseLazy,
      AppSetupUseCase appSetupUseCase, ProvideOnboardingUseCase onboardingUseCase,
      IntegrationUseCase integrationUseCase, AppConfig appConfig,
      CoroutineDispatchers dispatchers, AppInfoSource appInfoSource, UserStore userStore,
      SavedStateHandle savedStateHandle) {
    return new SignInViewModel(router, googleLoginUseCaseLazy, facebookLoginUseCaseLazy, verifyEmailUseCaseLazy, guestLoginUseCaseLazy, oAuthURLUseCaseLazy, oAuthLoginUseCaseLazy, appSetupUseCase, onboardingUseCase, integrationUseCase, appConfig, dispatchers, appInfoSource, userStore, savedStateHandle);
  }
}
