/*
 * Builds VerificationVm instances for dependency injection. The constructor stores three
 * providers. Each get() pulls a Router and a SavedStateHandle from them, wraps the EmailOtpUseCase
 * provider in a lazy handle, and passes all three to newInstance. create() is a static equivalent
 * of the constructor, and newInstance can be called directly with values that are already
 * resolved.
 */
package app.dranevik.auth.ui.dialog.verification;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.auth.usecase.EmailOtpUseCase;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationVm_Factory implements Factory<VerificationVm> {
  // Each of these providers is asked again on every get(), so whether view models share an
  // instance depends on how the provider itself is scoped.
  private final Provider<Router> routerProvider;

  private final Provider<EmailOtpUseCase> emailOtpUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VerificationVm_Factory(Provider<Router> routerProvider,
      Provider<EmailOtpUseCase> emailOtpUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.emailOtpUseCaseProvider = emailOtpUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VerificationVm get() {
    // The Router and SavedStateHandle are resolved right away. DoubleCheck.lazy delays creating
    // EmailOtpUseCase until the view model first calls get() on it, then returns that same
    // instance on later calls, so building the view model alone never creates the use case.
    return newInstance(routerProvider.get(), DoubleCheck.lazy(emailOtpUseCaseProvider), savedStateHandleProvider.get());
  }

  public static VerificationVm_Factory create(Provider<Router> routerProvider,
      Provider<EmailOtpUseCase> emailOtpUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VerificationVm_Factory(routerProvider, emailOtpUseCaseProvider, savedStateHandleProvider);
  }

  // Forwards already resolved values, in the same order, to the VerificationVm constructor; the
  // OTP use case must be passed as a Lazy.
  public static VerificationVm newInstance(Router router, Lazy<EmailOtpUseCase> emailOtpUseCase,
      SavedStateHandle stateHandle) {
    return new VerificationVm(router, emailOtpUseCase, stateHandle);
  }
}
