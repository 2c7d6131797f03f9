/*
 * Holds the account-settings screen state in an Orbit container and turns user actions into
 * intents that check the current state, call lazily created use cases returning `Try`, and then
 * either reduce the state or post a side effect for the UI. When the container is created it
 * starts five startup intents: UI mode, notifications, profile, linked accounts and onboarding.
 * Email, phone and password edits each follow a validate-then-submit path. The phone path takes
 * two rounds: the first sends an OTP and stores its hash, and the next click submits the change.
 * Many actions are handed to separate closure and block classes that receive this view model and
 * the intent syntax.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.Text
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.status.UiMode
import app.dranevik.core.validation.EmailValidator
import app.dranevik.core.validation.PhoneValidator
import app.dranevik.dashboard.R
import app.dranevik.dashboard.ui.dialogs.action.Action
import app.dranevik.dashboard.ui.fragments.account.settings.data.ChangePassword
import app.dranevik.device.countrycode.CountriesRepository
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.api.UserStore
import app.dranevik.feature.auth.usecase.EmailValidationUseCase
import app.dranevik.feature.auth.usecase.ForgotPasswordUseCase
import app.dranevik.feature.auth.usecase.SendEmailVerificationUseCase
import app.dranevik.feature.profile.model.NotificationType
import app.dranevik.feature.profile.usecase.ChangeNotificationSettingsUseCase
import app.dranevik.feature.profile.usecase.ChangePasswordUseCase
import app.dranevik.feature.profile.usecase.DeactivateAccountUseCase
import app.dranevik.feature.profile.usecase.DeleteAccountUseCase
import app.dranevik.feature.profile.usecase.EditEmailUseCase
import app.dranevik.feature.profile.usecase.GetLinkedAccountsUseCase
import app.dranevik.feature.profile.usecase.GetNotificationSettings
import app.dranevik.feature.profile.usecase.PhoneOtpUseCase
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.feature.profile.usecase.RemoveLinkedAccountUseCase
import app.dranevik.feature.profile.usecase.UpdatePhoneUseCase
import app.dranevik.feature.profile.usecase.cache.ProfileDao
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import dagger.Lazy
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber
import javax.inject.Inject

/**
 * Dependencies marked `internal` are read by the closure and block classes that receive this
 * instance. Use cases wrapped in dagger `Lazy` are only built on the first `get()`, so a flow the
 * user never triggers never creates its use case.
 */
@Suppress("LongParameterList", "MagicNumber")
class AccountSettingsViewModel @Inject constructor(
    internal val router: AccountSettingsContract.Router,
    private val phoneValidator: PhoneValidator,
    private val emailValidator: EmailValidator,
    internal val countriesRepository: CountriesRepository,
    internal val accountSource: AccountSource,
    internal val dispatchers: CoroutineDispatchers,
    private val getLinkedAccountUseCase: GetLinkedAccountsUseCase,
    internal val readProfileUseCase: ReadProfileUseCase,
    internal val notificationSettingsUseCase: GetNotificationSettings,
    internal val changeNotificationUseCase: Lazy<ChangeNotificationSettingsUseCase>,
    private val changePasswordUseCase: Lazy<ChangePasswordUseCase>,
    private val updatePhoneUseCase: Lazy<UpdatePhoneUseCase>,
    internal val deactivateAccountUseCase: Lazy<DeactivateAccountUseCase>,
    internal val deleteAccountUseCase: Lazy<DeleteAccountUseCase>,
    internal val forgotPasswordUseCase: Lazy<ForgotPasswordUseCase>,
    private val phoneOtpUseCase: Lazy<PhoneOtpUseCase>,
    internal val removeLinkedAccountUseCase: Lazy<RemoveLinkedAccountUseCase>,
    private val sendEmailVerificationUseCase: Lazy<SendEmailVerificationUseCase>,
    private val emailValidationUseCase: Lazy<EmailValidationUseCase>,
    private val editEmailUseCase: Lazy<EditEmailUseCase>,
    internal val profileDao: ProfileDao,
    internal val onboardingRepository: OnboardingRepository,
    internal val userStore: UserStore,
    savedStateHandle: SavedStateHandle
) : AccountSettingsContract.ViewModel, ViewModel() {
    // `isAdmin` starts true only when `accountSource.adminUserId` is null. The email and phone
    // submit flows reject non-admins with `IllegalAction`. Passing `savedStateHandle` lets Orbit
    // save and restore the state. The `onCreate` calls only start their intents in this order; it
    // does not wait for one to finish before the next.
    override val container = container<AccountSettingsContract.State, AccountSettingsContract.SideEffect>(
        initialState = AccountSettingsContract.State(isAdmin = accountSource.adminUserId == null),
        savedStateHandle = savedStateHandle,
        onCreate = {
            checkUiMode()
            provideNotification()
            initProfile()
            getLinkedAccounts()
            listenOnboarding()
        }
    )

    // Runs outside Orbit's intent queue: the dispatch closure gets the raw intent and this view
    // model inside `viewModelScope`.
    override fun dispatch(intent: AccountSettingsContract.Intent) {
        viewModelScope.launch(block = AccountSettingsViewModelDispatchClosure(intent, this))
    }

    // `registerIdling = false` keeps this long-running intent out of Orbit's idling tracking.
    // `repeatOnSubscription` runs the onboarding block only while the UI is subscribed and
    // restarts it on each new subscription.
    private fun listenOnboarding() {
        intent(registerIdling = false) {
            repeatOnSubscription {
                OnboardingBlock(this@AccountSettingsViewModel, this@intent)()
            }
        }
    }

    // Reads the UI mode once at creation; later changes arrive only through `changeUiMode`.
    private fun checkUiMode() {
        intent {
            val uiMode = accountSource.uiMode
            reduce(AccountSettingsViewModelCheckUiModeClosure1x1(uiMode))
        }
    }

    // The intent only logs and starts a `viewModelScope` coroutine, so it returns at once. The
    // closure keeps the intent syntax (`this`) so it can still reduce and post side effects.
    internal fun changeUiMode(uiMode: UiMode) {
        intent {
            Timber.tag("ThemeChange").d("Inside change UI mode")
            viewModelScope.launch(block = AccountSettingsViewModelChangeUiModeClosure1x1(uiMode, this, this@AccountSettingsViewModel))
        }
    }

    // The pair holds the notification type and the new on/off value for it.
    internal fun changeNotification(change: Pair<NotificationType, Boolean>) =
        intent(transformer = AccountSettingsViewModelChangeNotificationClosure(change, this))

    override fun emailClick() = intent(transformer = AccountSettingsViewModelEmailClickClosure())

    override fun phoneClick() = intent { PhoneClickBlock()(this) }

    internal fun codePicked(code: String) = intent(transformer = AccountSettingsViewModelCodePickedClosure(code))

    // The removal runs in a separate `viewModelScope` coroutine with the linked account's id, so
    // this intent finishes before the network work does.
    internal fun removeLinkedAccount(linkedAccountId: Long) {
        intent {
            viewModelScope.launch(block = AccountSettingsViewModelRemoveLinkedAccountClosure1x1(this, this@AccountSettingsViewModel, linkedAccountId))
        }
    }

    override fun languageSelected() {}

    override fun acceptEmailClick() {
        intent {
            val email = state.email
            if (!state.isAdmin) {
                postSideEffect(AccountSettingsContract.SideEffect.IllegalAction)
                return@intent
            }
            if (!emailValidator.isValid(email.newEmail)) {
                postSideEffect(AccountSettingsContract.SideEffect.EmailFormatWrong)
            } else if (email.newEmail == email.oldEmail) {
                postSideEffect(AccountSettingsContract.SideEffect.SameEmail)
            } else if (state.hasVerification) {
                // In the verification branch, a successful request ends the session: the user must
                // sign in again after confirming.
                val verification = sendEmailVerificationUseCase.get().invoke(email.newEmail)
                if (verification is Try.Failure) {
                    postSideEffect(AccountSettingsContract.SideEffect.ServerError(verification.exception.message))
                } else if (verification is Try.Success) {
                    // The server message is posted before logout, the profile cache wipe and the
                    // navigation to sign-in, so the UI can still show it.
                    postSideEffect(AccountSettingsContract.SideEffect.ServerMessage(verification.message))
                    userStore.logout()
                    profileDao.deleteAll()
                    router.navigateToSignIn()
                }
            } else {
                // Without verification, the new address is first checked by the server. Only on
                // success does `updateEmail` submit it.
                val result = emailValidationUseCase.get().invoke(email.newEmail)
                if (result is Try.Failure) {
                    postSideEffect(AccountSettingsContract.SideEffect.ServerError(result.exception.message))
                } else if (result is Try.Success) {
                    updateEmail(email.newEmail)
                }
            }
        }
    }

    // Starts a nested intent. On success it writes the submitted address into
    // `state.email.newEmail` and reduces with that copy; on failure the state is left unchanged.
    private suspend fun updateEmail(email: String) {
        intent {
            val result = editEmailUseCase.get().invoke(email)
            if (result is Try.Failure) {
                postSideEffect(AccountSettingsContract.SideEffect.ServerError(result.exception.message))
            } else if (result is Try.Success) {
                val update = state.email.copy(newEmail = email)
                reduce(AccountSettingsViewModelUpdateEmailClosure2x1(update))
            }
        }
    }

    override fun cancelEmailClick() = intent(transformer = AccountSettingsViewModelCancelEmailClickClosure())

    override fun cancelPhoneClick() = intent(transformer = AccountSettingsViewModelCancelPhoneClickClosure())

    // The full numbers are built by plain concatenation; for example, dial code "+1" and number
    // "5550100" give "+15550100". A dial code on its own is not blank, so it passes the blank
    // check and is left to `phoneValidator`.
    override fun sendOtpClick() {
        intent {
            val phone = state.phone
            val newPhone = phone.newDialCode + phone.newPhone
            val oldPhone = phone.oldDialCode + phone.oldPhone
            if (!state.isAdmin) {
                postSideEffect(AccountSettingsContract.SideEffect.IllegalAction)
                return@intent
            }
            if (newPhone.isBlank()) {
                postSideEffect(AccountSettingsContract.SideEffect.DisplayText(Text.ResText(R.string.enter_phone_number)))
            } else if (!phoneValidator.isValid(newPhone)) {
                postSideEffect(AccountSettingsContract.SideEffect.InvalidPhone)
            } else if (newPhone == oldPhone) {
                postSideEffect(AccountSettingsContract.SideEffect.SamePhone)
            } else if (phone.otpHash.isBlank()) {
                sendPhoneOtp()
            } else {
                changePhone()
            }
        }
    }

    override fun changePasswordClick() = intent(transformer = AccountSettingsViewModelChangePasswordClickClosure())

    override fun cancelPasswordClick() = intent(transformer = AccountSettingsViewModelCancelPasswordClickClosure())

    override fun emailEdited(text: String) = intent(transformer = AccountSettingsViewModelEmailEditedClosure(text))

    override fun phoneEdited(text: String) = intent(transformer = AccountSettingsViewModelPhoneEditedClosure(text))

    override fun oldPasswordEdited(text: String) = intent { OldPasswordEditedBlock(text)(this) }

    override fun newPasswordEdited(text: String) = intent { NewPasswordEditedBlock(text)(this) }

    override fun confirmPasswordEdited(text: String) =
        intent(transformer = AccountSettingsViewModelConfirmPasswordEditedClosure(text))

    // The email comes from the loaded profile, with null treated as "". The checks run in order:
    // missing email, then length, then whether the two new passwords match.
    override fun passwordDoneClick() {
        intent {
            val password = state.password
            val email = state.profile?.email ?: ""
            if (email.isBlank()) {
                postSideEffect(AccountSettingsContract.SideEffect.EmailNotFound)
            } else if (password.newPassword.length <= 6) {
                postSideEffect(AccountSettingsContract.SideEffect.PasswordTooShort)
            } else if (password.newPassword == password.confirmNewPassword) {
                changePassword()
            } else {
                postSideEffect(AccountSettingsContract.SideEffect.PasswordsNotMatch)
            }
        }
    }

    // Runs at creation and can also be called again from outside; a failure posts the server
    // message and keeps the current linked-account state.
    override fun getLinkedAccounts() {
        intent {
            val result = getLinkedAccountUseCase()
            if (result is Try.Failure) {
                postSideEffect(AccountSettingsContract.SideEffect.ServerError(result.exception.message))
            } else if (result is Try.Success) {
                reduce(AccountSettingsViewModelGetLinkedAccountsClosure1x1(result))
            }
        }
    }

    // Navigates directly in `viewModelScope` without going through an Orbit intent or reading
    // state.
    override fun blockedAccountsClick() {
        viewModelScope.launch {
            router.navigateToBlockedAccounts()
        }
    }

    // `isConfirm` and this view model are handed to the closure, which decides the flow.
    internal fun forgotPassword(isConfirm: Boolean) =
        intent(transformer = AccountSettingsViewModelForgotPasswordClosure(isConfirm, this))

    // Runs outside Orbit's intent queue; the closure gets the dialog action that was closed,
    // together with this view model.
    internal fun handleClose(action: Action) {
        viewModelScope.launch(block = AccountSettingsViewModelHandleCloseClosure(action, this))
    }

    // Like `deleteAccount`, the work runs in a `viewModelScope` coroutine that keeps the intent
    // syntax for state updates.
    internal fun deactivateAccount() {
        intent {
            viewModelScope.launch(block = AccountSettingsViewModelDeactivateAccountClosure1x1(this, this@AccountSettingsViewModel))
        }
    }

    internal fun deleteAccount() {
        intent {
            viewModelScope.launch(block = AccountSettingsViewModelDeleteAccountClosure1x1(this, this@AccountSettingsViewModel))
        }
    }

    // The closure runs on the IO dispatcher and gets both this view model and the intent syntax.
    private fun provideNotification() {
        intent {
            viewModelScope.launch(dispatchers.io, block = AccountSettingsViewModelProvideNotificationClosure1x1(this@AccountSettingsViewModel, this))
        }
    }

    // Profile loading is moved to `dispatchers.io`. The block reaches the collaborators through
    // this view model and the state through the intent.
    private fun initProfile() {
        intent {
            viewModelScope.launch(dispatchers.io) {
                InitProfileBlock(this@AccountSettingsViewModel, this@intent)()
            }
        }
    }

    // The opening reduce runs before the request, and the closing one runs after it whatever the
    // outcome, including a `Try` that is neither subtype. The phone number is rebuilt from the
    // state current at this point. On success the result is reduced into the state, which is where
    // the OTP hash used by `sendOtpClick` comes from, and then the `PHONE_OTP_SENT` dialog is
    // shown.
    private fun sendPhoneOtp() {
        intent {
            reduce(AccountSettingsViewModelSendPhoneOtpClosure1x1)
            val phone = "${state.phone.newDialCode}${state.phone.newPhone}"
            val result = phoneOtpUseCase.get().invoke(phone)
            if (result is Try.Failure) {
                postSideEffect(AccountSettingsContract.SideEffect.ServerError(result.exception.message))
            } else if (result is Try.Success) {
                reduce(AccountSettingsViewModelSendPhoneOtpClosure1x2(result))
                postSideEffect(AccountSettingsContract.SideEffect.ShowActionDialog(Action.PHONE_OTP_SENT))
            }
            reduce(AccountSettingsViewModelSendPhoneOtpClosure1x3)
        }
    }

    // The new number is sent together with the entered `otp` and the stored `otpHash` from the
    // earlier OTP step. The reduces before and after the call bracket the request on both success
    // and failure.
    private fun changePhone() {
        intent {
            val phone = state.phone
            val newPhone = "${phone.newDialCode}${phone.newPhone}"
            reduce(AccountSettingsViewModelChangePhoneClosure1x1)
            val result = updatePhoneUseCase.get().invoke(newPhone, phone.otp, phone.otpHash)
            if (result is Try.Failure) {
                postSideEffect(AccountSettingsContract.SideEffect.ServerError(result.exception.message))
            } else if (result is Try.Success) {
                postSideEffect(AccountSettingsContract.SideEffect.ShowActionDialog(Action.PHONE_CHANGED))
            }
            reduce(AccountSettingsViewModelChangePhoneClosure1x2)
        }
    }

    // `isLoading` is set before the passwords are read and the call is made. The final reduce runs
    // on every outcome. This method does not re-check the email; it relies on `passwordDoneClick`
    // having rejected a blank one, and it falls back to "" if the profile is missing.
    private fun changePassword() {
        intent {
            reduce {
                state.copy(isLoading = true)
            }
            val oldPassword = state.password.oldPassword
            val password = state.password.newPassword
            val email = state.profile?.email ?: ""
            val result = changePasswordUseCase.get().invoke(oldPassword, password, email)
            if (result is Try.Failure) {
                postSideEffect(AccountSettingsContract.SideEffect.ServerError(result.exception.message))
            } else if (result is Try.Success) {
                reduce(AccountSettingsViewModelChangePasswordClosure1x1)
                postSideEffect(AccountSettingsContract.SideEffect.ShowActionDialog(Action.PASSWORD_CHANGED))
            }
            reduce(AccountSettingsViewModelChangePasswordClosure1x2)
        }
    }

    // Builds a transformer closure with no arguments; the dialog is handled inside that closure.
    internal fun showCountryCodeDialog() = intent(transformer = AccountSettingsViewModelShowCountryCodeDialogClosure())
}
