/*
 * Builds SignUpViewModel instances for Dagger from eleven stored providers. Each get call resolves
 * the router, countries repository, both validators, app config, onboarding repository and
 * saved-state handle immediately. It wraps the phone-check, OTP, email sign-up and IP-address use
 * cases in Lazy, so each is created only when the view model first uses it. The static create
 * method produces the factory, and the static newInstance holds the single call to the view model
 * constructor.
 */
package app.dranevik.auth.ui.signup;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.validation.EmailValidator;
import app.dranevik.core.validation.PhoneValidator;
import app.dranevik.device.countrycode.CountriesRepository;
import app.dranevik.feature.auth.usecase.CheckPhoneUseCase;
import app.dranevik.feature.auth.usecase.EmailSignUpUseCase;
import app.dranevik.feature.auth.usecase.GetIpAddressUseCase;
import app.dranevik.feature.auth.usecase.PhoneOtpUseCase;
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because Factory extends Provider, this object can itself serve as a Provider<SignUpViewModel> in
 * a component graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<SignUpContract.Router> routerProvider;

  private final Provider<CountriesRepository> countriesRepositoryProvider;

  private final Provider<PhoneValidator> phoneValidatorProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  // The four providers from here through ipAddressUseCaseProvider are the ones get wraps in Lazy;
  // every other field is resolved on each call.
  private final Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider;

  private final Provider<PhoneOtpUseCase> phoneOtpUseCaseProvider;

  private final Provider<EmailSignUpUseCase> emailSignUpUseCaseProvider;

  private final Provider<GetIpAddressUseCase> ipAddressUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<OnboardingRepository> onboardRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The constructor only stores the providers, so no dependency is created until get runs.
  public SignUpViewModel_Factory(Provider<SignUpContract.Router> routerProvider,
      Provider<CountriesRepository> countriesRepositoryProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider,
      Provider<PhoneOtpUseCase> phoneOtpUseCaseProvider,
      Provider<EmailSignUpUseCase> emailSignUpUseCaseProvider,
      Provider<GetIpAddressUseCase> ipAddressUseCaseProvider,
      Provider<AppConfig> appConfigProvider, Provider<OnboardingRepository> onboardRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.countriesRepositoryProvider = countriesRepositoryProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.checkPhoneUseCaseProvider = checkPhoneUseCaseProvider;
    this.phoneOtpUseCaseProvider = phoneOtpUseCaseProvider;
    this.emailSignUpUseCaseProvider = emailSignUpUseCaseProvider;
    this.ipAddressUseCaseProvider = ipAddressUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Every call returns a new view model with fresh DoubleCheck wrappers, and each wrapper caches
    // its first result. For example, if one view model calls the OTP use case's Lazy.get twice,
    // phoneOtpUseCaseProvider is reached at most once. Providers are asked in argument order, so
    // an exception from countriesRepositoryProvider stops the call before the validators are
    // resolved.
    return newInstance(routerProvider.get(), countriesRepositoryProvider.get(), phoneValidatorProvider.get(), emailValidatorProvider.get(), DoubleCheck.lazy(checkPhoneUseCaseProvider), DoubleCheck.lazy(phoneOtpUseCaseProvider), DoubleCheck.lazy(emailSignUpUseCaseProvider), DoubleCheck.lazy(ipAddressUseCaseProvider), appConfigProvider.get(), onboardRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  // The parameter order mirrors the constructor, so callers supplying providers by position must
  // keep it.
  public static SignUpViewModel_Factory create(Provider<SignUpContract.Router> routerProvider,
      Provider<CountriesRepository> countriesRepositoryProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider,
      Provider<PhoneOtpUseCase> phoneOtpUseCaseProvider,
      Provider<EmailSignUpUseCase> emailSignUpUseCaseProvider,
      Provider<GetIpAddressUseCase> ipAddressUseCaseProvider,
      Provider<AppConfig> appConfigProvider, Provider<OnboardingRepository> onboardRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SignUpViewModel_Factory(routerProvider, countriesRepositoryProvider, phoneValidatorProvider, emailValidatorProvider, checkPhoneUseCaseProvider, phoneOtpUseCaseProvider, emailSignUpUseCaseProvider, ipAddressUseCaseProvider, appConfigProvider, onboardRepositoryProvider, savedStateHandleProvider);
  }

  // Accepts resolved instances and Lazy wrappers, which lets callers bypass the providers. It
  // passes them unchecked, in order, to the SignUpViewModel constructor.
  public static SignUpViewModel newInstance(SignUpContract.Router router,
      CountriesRepository countriesRepository, PhoneValidator phoneValidator,
      EmailValidator emailValidator, Lazy<CheckPhoneUseCase> checkPhoneUseCaseLazy,
      Lazy<PhoneOtpUseCase> phoneOtpUseCaseLazy,
      Lazy<EmailSignUpUseCase> emailSignUpUseCaseLazy,
      Lazy<GetIpAddressUseCase> ipAddressUseCaseLazy, AppConfig appConfig,
      OnboardingRepository onboardRepository, SavedStateHandle savedStateHandle) {
    return new SignUpViewModel(router, countriesRepository, phoneValidator, emailValidator, checkPhoneUseCaseLazy, phoneOtpUseCaseLazy, emailSignUpUseCaseLazy, ipAddressUseCaseLazy, appConfig, onboardRepository, savedStateHandle);
  }
}
