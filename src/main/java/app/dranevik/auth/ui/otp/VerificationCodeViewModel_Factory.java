/*
 * Builds VerificationCodeViewModel instances for Dagger. The constructor, or create, stores one
 * Provider per dependency. Each get call then pulls values from those providers and hands them to
 * newInstance, which calls the view model constructor. The router, app config, onboarding
 * repository and SavedStateHandle are resolved at once. The five auth use cases are wrapped with
 * DoubleCheck.lazy, so each is fetched only when the view model first calls get on its Lazy. The
 * factory holds no other state, so one instance can build many view models.
 */
package app.dranevik.auth.ui.otp;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.feature.auth.usecase.EmailOtpUseCase;
import app.dranevik.feature.auth.usecase.PhoneLoginUseCase;
import app.dranevik.feature.auth.usecase.PhoneOtpUseCase;
import app.dranevik.feature.auth.usecase.PhoneSignUpUseCase;
import app.dranevik.feature.auth.usecase.VerifyEmailUseCase;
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
public final class VerificationCodeViewModel_Factory implements Factory<VerificationCodeViewModel> {
  // Providers are stored unresolved, so building the factory creates none of the dependencies;
  // nothing is fetched until get runs.
  private final Provider<OtpContract.Router> routerProvider;

  // This and the next four use-case providers are never called directly in this class; get only
  // wraps each of them in a Lazy.
  private final Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider;

  private final Provider<EmailOtpUseCase> emailOtpUseCaseProvider;

  private final Provider<PhoneOtpUseCase> phoneOtpUseCaseProvider;

  private final Provider<PhoneSignUpUseCase> phoneSignUpUseCaseProvider;

  private final Provider<PhoneLoginUseCase> phoneLoginUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<OnboardingRepository> onboardRepositoryProvider;

  // get calls this once per view model it builds, so each instance receives the handle this
  // provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VerificationCodeViewModel_Factory(Provider<OtpContract.Router> routerProvider,
      Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider,
      Provider<EmailOtpUseCase> emailOtpUseCaseProvider,
      Provider<PhoneOtpUseCase> phoneOtpUseCaseProvider,
      Provider<PhoneSignUpUseCase> phoneSignUpUseCaseProvider,
      Provider<PhoneLoginUseCase> phoneLoginUseCaseProvider, Provider<AppConfig> appConfigProvider,
      Provider<OnboardingRepository> onboardRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.verifyEmailUseCaseProvider = verifyEmailUseCaseProvider;
    this.emailOtpUseCaseProvider = emailOtpUseCaseProvider;
    this.phoneOtpUseCaseProvider = phoneOtpUseCaseProvider;
    this.phoneSignUpUseCaseProvider = phoneSignUpUseCaseProvider;
    this.phoneLoginUseCaseProvider = phoneLoginUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VerificationCodeViewModel get() {
    // Each call wraps the providers in new DoubleCheck Lazy objects, so the use cases are memoized
    // per view model, not shared across them. For example, if a view model only ever calls get on
    // the email OTP Lazy, then only emailOtpUseCaseProvider is asked, and only once, however often
    // that Lazy is read. The remaining four arguments are fetched eagerly, in argument order.
    return newInstance(routerProvider.get(), DoubleCheck.lazy(verifyEmailUseCaseProvider), DoubleCheck.lazy(emailOtpUseCaseProvider), DoubleCheck.lazy(phoneOtpUseCaseProvider), DoubleCheck.lazy(phoneSignUpUseCaseProvider), DoubleCheck.lazy(phoneLoginUseCaseProvider), appConfigProvider.get(), onboardRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point with the same effect as the constructor; it forwards the nine providers in
  // the same order.
  public static VerificationCodeViewModel_Factory create(Provider<OtpContract.Router> routerProvider,
      Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider,
      Provider<EmailOtpUseCase> emailOtpUseCaseProvider,
      Provider<PhoneOtpUseCase> phoneOtpUseCaseProvider,
      Provider<PhoneSignUpUseCase> phoneSignUpUseCaseProvider,
      Provider<PhoneLoginUseCase> phoneLoginUseCaseProvider, Provider<AppConfig> appConfigProvider,
      Provider<OnboardingRepository> onboardRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VerificationCodeViewModel_Factory(routerProvider, verifyEmailUseCaseProvider, emailOtpUseCaseProvider, phoneOtpUseCaseProvider, phoneSignUpUseCaseProvider, phoneLoginUseCaseProvider, appConfigProvider, onboardRepositoryProvider, savedStateHandleProvider);
  }

  // Direct construction path that bypasses providers entirely. Callers must pass ready-made Lazy
  // values, for example DoubleCheck.lazy(provider) as get does.
  public static VerificationCodeViewModel newInstance(OtpContract.Router router,
      Lazy<VerifyEmailUseCase> verifyEmailUseCase, Lazy<EmailOtpUseCase> emailOtpUseCase,
      Lazy<PhoneOtpUseCase> phoneOtpUseCase, Lazy<PhoneSignUpUseCase> phoneSignUpUseCase,
      Lazy<PhoneLoginUseCase> phoneLoginUseCase, AppConfig appConfig,
      OnboardingRepository onboardRepository, SavedStateHandle savedStateHandle) {
    return new VerificationCodeViewModel(router, verifyEmailUseCase, emailOtpUseCase, phoneOtpUseCase, phoneSignUpUseCase, phoneLoginUseCase, appConfig, onboardRepository, savedStateHandle);
  }
}
