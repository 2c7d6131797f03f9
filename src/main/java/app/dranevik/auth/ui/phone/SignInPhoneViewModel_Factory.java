/*
 * Builds SignInPhoneViewModel instances for Dagger. It stores nine providers, and each get call
 * passes their values to newInstance, which calls the view model constructor. The router,
 * countries repository, phone validator, app config, onboarding repository and SavedStateHandle
 * are resolved at once. The phone OTP, phone check and IP address use cases are wrapped with
 * DoubleCheck.lazy, so each is fetched only when the view model first reads it. The factory keeps
 * no other state.
 */
package app.dranevik.auth.ui.phone;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.validation.PhoneValidator;
import app.dranevik.device.countrycode.CountriesRepository;
import app.dranevik.feature.auth.usecase.CheckPhoneUseCase;
import app.dranevik.feature.auth.usecase.GetIpAddressUseCase;
import app.dranevik.feature.auth.usecase.PhoneOtpUseCase;
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignInPhoneViewModel_Factory implements Factory<SignInPhoneViewModel> {
  // Providers are stored unresolved; building the factory triggers none of them.
  private final Provider<PhoneContract.Router> routerProvider;

  private final Provider<CountriesRepository> countriesRepositoryProvider;

  private final Provider<PhoneValidator> phoneValidatorProvider;

  // This and the next two use-case providers are only wrapped in Lazy by get, never called here,
  // so they run only when the view model reads them.
  private final Provider<PhoneOtpUseCase> phoneOtpUseCaseProvider;

  private final Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider;

  private final Provider<GetIpAddressUseCase> ipAddressUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<OnboardingRepository> onboardRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SignInPhoneViewModel_Factory(Provider<PhoneContract.Router> routerProvider,
      Provider<CountriesRepository> countriesRepositoryProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<PhoneOtpUseCase> phoneOtpUseCaseProvider,
      Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider,
      Provider<GetIpAddressUseCase> ipAddressUseCaseProvider, Provider<AppConfig> appConfigProvider,
      Provider<OnboardingRepository> onboardRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.countriesRepositoryProvider = countriesRepositoryProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.phoneOtpUseCaseProvider = phoneOtpUseCaseProvider;
    this.checkPhoneUseCaseProvider = checkPhoneUseCaseProvider;
    this.ipAddressUseCaseProvider = ipAddressUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SignInPhoneViewModel get() {
    // New Lazy wrappers are made on each call, so every view model memoizes its own use cases. For
    // example, a view model that only checks a phone number makes one call to
    // checkPhoneUseCaseProvider, and leaves the OTP and IP address providers untouched. The six
    // eager arguments are fetched in argument order.
    return newInstance(routerProvider.get(), countriesRepositoryProvider.get(), phoneValidatorProvider.get(), DoubleCheck.lazy(phoneOtpUseCaseProvider), DoubleCheck.lazy(checkPhoneUseCaseProvider), DoubleCheck.lazy(ipAddressUseCaseProvider), appConfigProvider.get(), onboardRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point with the same effect as the constructor; it forwards the nine providers in
  // the same order.
  public static SignInPhoneViewModel_Factory create(Provider<PhoneContract.Router> routerProvider,
      Provider<CountriesRepository> countriesRepositoryProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<PhoneOtpUseCase> phoneOtpUseCaseProvider,
      Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider,
      Provider<GetIpAddressUseCase> ipAddressUseCaseProvider, Provider<AppConfig> appConfigProvider,
      Provider<OnboardingRepository> onboardRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SignInPhoneViewModel_Factory(routerProvider, countriesRepositoryProvider, phoneValidatorProvider, phoneOtpUseCaseProvider, checkPhoneUseCaseProvider, ipAddressUseCaseProvider, appConfigProvider, onboardRepositoryProvider, savedStateHandleProvider);
  }

  // Direct construction path. Callers supply resolved values and ready-made Lazy wrappers, for
  // example DoubleCheck.lazy(provider) as get does.
  public static SignInPhoneViewModel newInstance(PhoneContract.Router router,
      CountriesRepository countriesRepository, PhoneValidator phoneValidator,
      Lazy<PhoneOtpUseCase> phoneOtpUseCase, Lazy<CheckPhoneUseCase> checkPhoneUseCase,
      Lazy<GetIpAddressUseCase> ipAddressUseCase, AppConfig appConfig,
      OnboardingRepository onboardRepository, SavedStateHandle savedStateHandle) {
    return new SignInPhoneViewModel(router, countriesRepository, phoneValidator, phoneOtpUseCase, checkPhoneUseCase, ipAddressUseCase, appConfig, onboardRepository, savedStateHandle);
  }
}
