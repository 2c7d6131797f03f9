/*
 * Builds a new ResendViewModel on each get call from an email validator and an email OTP use case
 * taken from their providers. create wraps the providers into a factory, while newInstance builds
 * the view model straight from resolved dependencies.
 */
package app.dranevik.auth.ui.dialog.resend;

import app.dranevik.core.validation.EmailValidator;
import app.dranevik.feature.auth.usecase.EmailOtpUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendViewModel_Factory implements Factory<ResendViewModel> {
  private final Provider<EmailValidator> validatorProvider;

  private final Provider<EmailOtpUseCase> emailOtpUseCaseProvider;

  public ResendViewModel_Factory(Provider<EmailValidator> validatorProvider,
      Provider<EmailOtpUseCase> emailOtpUseCaseProvider) {
    this.validatorProvider = validatorProvider;
    this.emailOtpUseCaseProvider = emailOtpUseCaseProvider;
  }

  @Override
  public ResendViewModel get() {
    // The validator is fetched at once, but DoubleCheck.lazy defers the OTP use case until the
    // view model first calls get on the Lazy, and after that it returns that same instance.
    return newInstance(validatorProvider.get(), DoubleCheck.lazy(emailOtpUseCaseProvider));
  }

  public static ResendViewModel_Factory create(Provider<EmailValidator> validatorProvider,
      Provider<EmailOtpUseCase> emailOtpUseCaseProvider) {
    return new ResendViewModel_Factory(validatorProvider, emailOtpUseCaseProvider);
  }

  public static ResendViewModel newInstance(EmailValidator validator,
      Lazy<EmailOtpUseCase> emailOtpUseCase) {
    return new ResendViewModel(validator, emailOtpUseCase);
  }
}
