/*
 * Builds a new RecoverViewModel on each get call by pulling an email validator and a
 * forgot-password use case from their providers. create wraps the providers into a factory, while
 * newInstance builds the view model straight from dependencies that are already resolved.
 */
package app.dranevik.auth.ui.dialog.recover;

import app.dranevik.core.validation.EmailValidator;
import app.dranevik.feature.auth.usecase.ForgotPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverViewModel_Factory implements Factory<RecoverViewModel> {
  private final Provider<EmailValidator> validatorProvider;

  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public RecoverViewModel_Factory(Provider<EmailValidator> validatorProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    this.validatorProvider = validatorProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
  }

  @Override
  public RecoverViewModel get() {
    // Neither dependency is wrapped in Lazy, unlike the OTP use case in ResendViewModel_Factory,
    // so both are resolved every time a view model is made.
    return newInstance(validatorProvider.get(), forgotPasswordUseCaseProvider.get());
  }

  public static RecoverViewModel_Factory create(Provider<EmailValidator> validatorProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    return new RecoverViewModel_Factory(validatorProvider, forgotPasswordUseCaseProvider);
  }

  public static RecoverViewModel newInstance(EmailValidator validator,
      ForgotPasswordUseCase forgotPasswordUseCase) {
    return new RecoverViewModel(validator, forgotPasswordUseCase);
  }
}
