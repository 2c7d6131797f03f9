/*
 * Creates ResetViewModel instances from eight providers. Three of them, for ChangePasswordUseCase,
 * EmailLoginUseCase and SetPasswordUseCase, are wrapped with DoubleCheck.lazy. The view model
 * therefore receives Lazy handles, and each of these use cases is resolved only when first
 * requested, then reused by that handle. The other five providers are resolved eagerly, once per
 * get() call.
 */
package app.dranevik.auth.ui.reset;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.usecase.ChangePasswordUseCase;
import app.dranevik.feature.auth.usecase.EmailLoginUseCase;
import app.dranevik.feature.auth.usecase.SetPasswordUseCase;
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetViewModel_Factory implements Factory<ResetViewModel> {
  private final Provider<ResetContract.Router> routerProvider;

  /**
   * get() never calls this provider directly. It is wrapped in a Lazy, so the use case is built on
   * the first Lazy.get() rather than when the view model is created.
   */
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<EmailLoginUseCase> emailLoginUseCaseProvider;

  private final Provider<SetPasswordUseCase> setPasswordUseCaseProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores all eight providers without invoking them. Null providers are not rejected here.
   */
  public ResetViewModel_Factory(Provider<ResetContract.Router> routerProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<EmailLoginUseCase> emailLoginUseCaseProvider,
      Provider<SetPasswordUseCase> setPasswordUseCaseProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider, Provider<AppConfig> appConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.emailLoginUseCaseProvider = emailLoginUseCaseProvider;
    this.setPasswordUseCaseProvider = setPasswordUseCaseProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Creates fresh Lazy wrappers on every call, so two view models never share a memoised use case
   * through this factory, though a provider may itself return a shared instance. For example, if
   * only the change-password path runs, the EmailLoginUseCase and SetPasswordUseCase providers are
   * never invoked.
   */
  @Override
  public ResetViewModel get() {
    return newInstance(routerProvider.get(), DoubleCheck.lazy(changePasswordUseCaseProvider), DoubleCheck.lazy(emailLoginUseCaseProvider), DoubleCheck.lazy(setPasswordUseCaseProvider), onboardingRepositoryProvider.get(), appConfigProvider.get(), dispatchersProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Same as the constructor and returns a new factory each time. Keep the argument order identical
   * to the constructor.
   */
  public static ResetViewModel_Factory create(Provider<ResetContract.Router> routerProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<EmailLoginUseCase> emailLoginUseCaseProvider,
      Provider<SetPasswordUseCase> setPasswordUseCaseProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider, Provider<AppConfig> appConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResetViewModel_Factory(routerProvider, changePasswordUseCaseProvider, emailLoginUseCaseProvider, setPasswordUseCaseProvider, onboardingRepositoryProvider, appConfigProvider, dispatchersProvider, savedStateHandleProvider);
  }

  /**
   * Takes Lazy handles, not instances, for the three use cases, so a caller supplying its own Lazy
   * decides when those are resolved.
   */
  public static ResetViewModel newInstance(ResetContract.Router router,
      Lazy<ChangePasswordUseCase> changePasswordUseCase,
      Lazy<EmailLoginUseCase> emailLoginUseCase, Lazy<SetPasswordUseCase> setPasswordUseCase,
      OnboardingRepository onboardingRepository, AppConfig appConfig,
      CoroutineDispatchers dispatchers, SavedStateHandle savedStateHandle) {
    return new ResetViewModel(router, changePasswordUseCase, emailLoginUseCase, setPasswordUseCase, onboardingRepository, appConfig, dispatchers, savedStateHandle);
  }
}
