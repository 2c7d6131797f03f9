/*
 * Builds SignInEmailViewModel instances for dependency injection. The constructor keeps six
 * providers. Each get() resolves five of them immediately and wraps only the EmailLoginUseCase
 * provider in a lazy handle. It then passes all six, in a fixed order, to newInstance, which calls
 * the view model constructor. create() is a static equivalent of the constructor, for callers that
 * hold providers.
 */
package app.dranevik.auth.ui.email;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.validation.EmailValidator;
import app.dranevik.feature.auth.usecase.EmailLoginUseCase;
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInEmailViewModel_Factory implements Factory<SignInEmailViewModel> {
  // Every provider field is read again on each get(), so sharing across view models follows the
  // providers' own scoping.
  private final Provider<EmailContract.Router> routerProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<EmailLoginUseCase> emailLoginUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  // Supplies the OnboardingRepository that newInstance receives under the name repository.
  private final Provider<OnboardingRepository> onboardRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SignInEmailViewModel_Factory(Provider<EmailContract.Router> routerProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<EmailLoginUseCase> emailLoginUseCaseProvider, Provider<AppConfig> appConfigProvider,
      Provider<OnboardingRepository> onboardRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.emailLoginUseCaseProvider = emailLoginUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SignInEmailViewModel get() {
    // The argument order must match newInstance exactly: router, validator, lazy login use case,
    // app config, onboarding repository, saved state. Swapping two arguments of different types
    // would not compile, but the order is the only link between the two lists. DoubleCheck.lazy
    // means the login use case is built on its first get() inside the view model and then reused,
    // so building the view model alone never creates it.
    return newInstance(routerProvider.get(), emailValidatorProvider.get(), DoubleCheck.lazy(emailLoginUseCaseProvider), appConfigProvider.get(), onboardRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SignInEmailViewModel_Factory create(Provider<EmailContract.Router> routerProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<EmailLoginUseCase> emailLoginUseCaseProvider, Provider<AppConfig> appConfigProvider,
      Provider<OnboardingRepository> onboardRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SignInEmailViewModel_Factory(routerProvider, emailValidatorProvider, emailLoginUseCaseProvider, appConfigProvider, onboardRepositoryProvider, savedStateHandleProvider);
  }

  // Takes resolved values and passes them unchanged to the SignInEmailViewModel constructor. The
  // login use case comes in as a Lazy, so the view model decides when it is created.
  public static SignInEmailViewModel newInstance(EmailContract.Router router,
      EmailValidator emailValidator, Lazy<EmailLoginUseCase> emailLoginUseCase,
      AppConfig appConfig, OnboardingRepository repository, SavedStateHandle stateHandle) {
    return new SignInEmailViewModel(router, emailValidator, emailLoginUseCase, appConfig, repository, stateHandle);
  }
}
