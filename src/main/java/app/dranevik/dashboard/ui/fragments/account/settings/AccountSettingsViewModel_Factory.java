/*
 * Builds AccountSettingsViewModel objects from twenty-four providers held by one factory instance.
 * The constructor, or the static create method, stores the providers. Each later call to get
 * resolves them and passes the results by position through newInstance to the view model
 * constructor. Thirteen dependencies are fetched at once on every get call. The other eleven use
 * cases are handed over as Lazy wrappers from DoubleCheck.lazy, so their providers run only when
 * the view model first reads them. The factory keeps no other state and never caches the view
 * model, so each get call yields a new instance.
 */
package app.dranevik.dashboard.ui.fragments.account.settings;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.core.validation.EmailValidator;
import app.dranevik.core.validation.PhoneValidator;
import app.dranevik.device.countrycode.CountriesRepository;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.auth.api.UserStore;
import app.dranevik.feature.auth.usecase.EmailValidationUseCase;
import app.dranevik.feature.auth.usecase.ForgotPasswordUseCase;
import app.dranevik.feature.auth.usecase.SendEmailVerificationUseCase;
import app.dranevik.feature.profile.usecase.ChangeNotificationSettingsUseCase;
import app.dranevik.feature.profile.usecase.ChangePasswordUseCase;
import app.dranevik.feature.profile.usecase.DeactivateAccountUseCase;
import app.dranevik.feature.profile.usecase.DeleteAccountUseCase;
import app.dranevik.feature.profile.usecase.EditEmailUseCase;
import app.dranevik.feature.profile.usecase.GetLinkedAccountsUseCase;
import app.dranevik.feature.profile.usecase.GetNotificationSettings;
import app.dranevik.feature.profile.usecase.PhoneOtpUseCase;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.feature.profile.usecase.RemoveLinkedAccountUseCase;
import app.dranevik.feature.profile.usecase.UpdatePhoneUseCase;
import app.dranevik.feature.profile.usecase.cache.ProfileDao;
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type, cast and Kotlin-internal warnings for the whole class; none of
 * them changes behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  // Each provider field matches, by position, one parameter of newInstance and of the view model
  // constructor. All are final and set once, so a factory draws from the same providers for its
  // whole life.
  private final Provider<AccountSettingsContract.Router> routerProvider;

  private final Provider<PhoneValidator> phoneValidatorProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<CountriesRepository> countriesRepositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetLinkedAccountsUseCase> getLinkedAccountUseCaseProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  private final Provider<GetNotificationSettings> notificationSettingsUseCaseProvider;

  // This provider and the next ten, through editEmailUseCaseProvider, are never called directly by
  // get. They are wrapped in DoubleCheck.lazy instead, so, for example, a view model that never
  // changes a password never builds a ChangePasswordUseCase.
  private final Provider<ChangeNotificationSettingsUseCase> changeNotificationUseCaseProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<UpdatePhoneUseCase> updatePhoneUseCaseProvider;

  private final Provider<DeactivateAccountUseCase> deactivateAccountUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private final Provider<PhoneOtpUseCase> phoneOtpUseCaseProvider;

  private final Provider<RemoveLinkedAccountUseCase> removeLinkedAccountUseCaseProvider;

  private final Provider<SendEmailVerificationUseCase> sendEmailVerificationUseCaseProvider;

  private final Provider<EmailValidationUseCase> emailValidationUseCaseProvider;

  private final Provider<EditEmailUseCase> editEmailUseCaseProvider;

  // From here on, get resolves providers eagerly again, so the profile DAO, onboarding repository
  // and user store already exist before the view model constructor runs.
  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<UserStore> userStoreProvider;

  // Resolved on each get like the other eager dependencies; the factory passes whatever handle
  // this provider returns straight through and keeps no reference to it.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The constructor only stores the providers and calls none of them. Building the factory is
  // therefore cheap, and a null provider goes unnoticed until get dereferences it.
  public AccountSettingsViewModel_Factory(Provider<AccountSettingsContract.Router> routerProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<CountriesRepository> countriesRepositoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetLinkedAccountsUseCase> getLinkedAccountUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<GetNotificationSettings> notificationSettingsUseCaseProvider,
      Provider<ChangeNotificationSettingsUseCase> changeNotificationUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<UpdatePhoneUseCase> updatePhoneUseCaseProvider,
      Provider<DeactivateAccountUseCase> deactivateAccountUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<PhoneOtpUseCase> phoneOtpUseCaseProvider,
      Provider<RemoveLinkedAccountUseCase> removeLinkedAccountUseCaseProvider,
      Provider<SendEmailVerificationUseCase> sendEmailVerificationUseCaseProvider,
      Provider<EmailValidationUseCase> emailValidationUseCaseProvider,
      Provider<EditEmailUseCase> editEmailUseCaseProvider,
      Provider<ProfileDao> profileDaoProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<UserStore> userStoreProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.countriesRepositoryProvider = countriesRepositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getLinkedAccountUseCaseProvider = getLinkedAccountUseCaseProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.notificationSettingsUseCaseProvider = notificationSettingsUseCaseProvider;
    this.changeNotificationUseCaseProvider = changeNotificationUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.updatePhoneUseCaseProvider = updatePhoneUseCaseProvider;
    this.deactivateAccountUseCaseProvider = deactivateAccountUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.phoneOtpUseCaseProvider = phoneOtpUseCaseProvider;
    this.removeLinkedAccountUseCaseProvider = removeLinkedAccountUseCaseProvider;
    this.sendEmailVerificationUseCaseProvider = sendEmailVerificationUseCaseProvider;
    this.emailValidationUseCaseProvider = emailValidationUseCaseProvider;
    this.editEmailUseCaseProvider = editEmailUseCaseProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.userStoreProvider = userStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Each call builds a fresh view model. The factory caches neither the instance nor the resolved
  // dependencies, so any sharing of dependencies between view models depends on how the providers
  // themselves behave.
  @Override
  public AccountSettingsViewModel get() {
    // Java evaluates the arguments left to right, so the eager providers run in field order from
    // router to savedStateHandle, interleaved with the creation of the Lazy wrappers. Each
    // DoubleCheck.lazy call makes a new wrapper per get, so two view models from one factory hold
    // separate Lazy objects. Within one view model, the first read of, say, the delete-account
    // Lazy calls its provider once, and later reads return that same object, even across threads.
    // If any eager provider throws, no view model is built.
    return newInstance(routerProvider.get(), phoneValidatorProvider.get(), emailValidatorProvider.get(), countriesRepositoryProvider.get(), accountSourceProvider.get(), dispatchersProvider.get(), getLinkedAccountUseCaseProvider.get(), readProfileUseCaseProvider.get(), notificationSettingsUseCaseProvider.get(), DoubleCheck.lazy(changeNotificationUseCaseProvider), DoubleCheck.lazy(changePasswordUseCaseProvider), DoubleCheck.lazy(updatePhoneUseCaseProvider), DoubleCheck.lazy(deactivateAccountUseCaseProvider), DoubleCheck.lazy(deleteAccountUseCaseProvider), DoubleCheck.lazy(forgotPasswordUseCaseProvider), DoubleCheck.lazy(phoneOtpUseCaseProvider), DoubleCheck.lazy(removeLinkedAccountUseCaseProvider), DoubleCheck.lazy(sendEmailVerificationUseCaseProvider), DoubleCheck.lazy(emailValidationUseCaseProvider), DoubleCheck.lazy(editEmailUseCaseProvider), profileDaoProvider.get(), onboardingRepositoryProvider.get(), userStoreProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point equivalent to the constructor. Every call returns a new factory holding the
  // given providers, with no sharing between factories.
  public static AccountSettingsViewModel_Factory create(
      Provider<AccountSettingsContract.Router> routerProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<CountriesRepository> countriesRepositoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetLinkedAccountsUseCase> getLinkedAccountUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<GetNotificationSettings> notificationSettingsUseCaseProvider,
      Provider<ChangeNotificationSettingsUseCase> changeNotificationUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<UpdatePhoneUseCase> updatePhoneUseCaseProvider,
      Provider<DeactivateAccountUseCase> deactivateAccountUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<PhoneOtpUseCase> phoneOtpUseCaseProvider,
      Provider<RemoveLinkedAccountUseCase> removeLinkedAccountUseCaseProvider,
      Provider<SendEmailVerificationUseCase> sendEmailVerificationUseCaseProvider,
      Provider<EmailValidationUseCase> emailValidationUseCaseProvider,
      Provider<EditEmailUseCase> editEmailUseCaseProvider,
      Provider<ProfileDao> profileDaoProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<UserStore> userStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Passes the providers in the constructor's order. Because every provider has a distinct
    // generic type, a misordering fails to compile rather than silently swapping two dependencies.
    return new AccountSettingsViewModel_Factory(routerProvider, phoneValidatorProvider, emailValidatorProvider, countriesRepositoryProvider, accountSourceProvider, dispatchersProvider, getLinkedAccountUseCaseProvider, readProfileUseCaseProvider, notificationSettingsUseCaseProvider, changeNotificationUseCaseProvider, changePasswordUseCaseProvider, updatePhoneUseCaseProvider, deactivateAccountUseCaseProvider, deleteAccountUseCaseProvider, forgotPasswordUseCaseProvider, phoneOtpUseCaseProvider, removeLinkedAccountUseCaseProvider, sendEmailVerificationUseCaseProvider, emailValidationUseCaseProvider, editEmailUseCaseProvider, profileDaoProvider, onboardingRepositoryProvider, userStoreProvider, savedStateHandleProvider);
  }

  // Builds the view model from already resolved values without touching any provider, which lets
  // callers or tests supply instances directly. The eleven use cases must already be Lazy values;
  // newInstance adds no wrapping of its own, so the caller decides how they are created.
  public static AccountSettingsViewModel newInstance(AccountSettingsContract.Router router,
      PhoneValidator phoneValidator, EmailValidator emailValidator,
      CountriesRepository countriesRepository, AccountSource accountSource,
      CoroutineDispatchers dispatchers, GetLinkedAccountsUseCase getLinkedAccountsUseCase,
      ReadProfileUseCase readProfileUseCase, GetNotificationSettings notificationSettingsUseCase,
      Lazy<ChangeNotificationSettingsUseCase> changeNotificationUseCase,
      Lazy<ChangePasswordUseCase> changePasswordUseCase,
      Lazy<UpdatePhoneUseCase> updatePhoneUseCase,
      Lazy<DeactivateAccountUseCase> deactivateAccountUseCase,
      Lazy<DeleteAccountUseCase> deleteAccountUseCase,
      Lazy<ForgotPasswordUseCase> forgotPasswordUseCase,
      Lazy<PhoneOtpUseCase> phoneOtpUseCase,
      Lazy<RemoveLinkedAccountUseCase> removeLinkedAccountUseCase,
      Lazy<SendEmailVerificationUseCase> sendEmailVerificationUseCase,
      Lazy<EmailValidationUseCase> emailValidationUseCase,
      Lazy<EditEmailUseCase> editEmailUseCase, ProfileDao profileDao,
      OnboardingRepository onboardingRepository, UserStore userStore,
      SavedStateHandle savedStateHandle) {
    // The argument order mirrors the parameter list exactly, and since every parameter type
    // differs, a reordering would be a compile error.
    return new AccountSettingsViewModel(router, phoneValidator, emailValidator, countriesRepository, accountSource, dispatchers, getLinkedAccountsUseCase, readProfileUseCase, notificationSettingsUseCase, changeNotificationUseCase, changePasswordUseCase, updatePhoneUseCase, deactivateAccountUseCase, deleteAccountUseCase, forgotPasswordUseCase, phoneOtpUseCase, removeLinkedAccountUseCase, sendEmailVerificationUseCase, emailValidationUseCase, editEmailUseCase, profileDao, onboardingRepository, userStore, savedStateHandle);
  }
}
